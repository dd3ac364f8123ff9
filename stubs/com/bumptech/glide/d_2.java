// Stand-in for Pangle's static SDK state, merged by R8 into com.bumptech.glide.d_2 (app code's other use of that name is the ActionBar).
package com.bumptech.glide;

public final class d_2 {
    public static int a;
    public static String b;
    public static String c;
    public static s2.b_2 h;

    public static Object b() {
        return c;
    }
}
