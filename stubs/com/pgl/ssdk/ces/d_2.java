// Stand-in for Pangle security SDK's device id holder, under its R8 name.
package com.pgl.ssdk.ces;

public class d_2 {
    public static String b() {
        return "";
    }
}
