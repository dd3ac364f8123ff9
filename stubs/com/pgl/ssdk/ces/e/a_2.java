// Stand-in for Pangle security SDK's app-version helper, under its R8 name.
package com.pgl.ssdk.ces.e;

import android.content.Context;

public class a_2 {
    public static String a(Context context) {
        return "";
    }
}
