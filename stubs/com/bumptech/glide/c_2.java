// Stand-in for Pangle's logger, merged by R8 into com.bumptech.glide.c_2 (app code's other use of that name is View.findViewById).
package com.bumptech.glide;

public final class c_2 {
    public static boolean l;

    public static void n(String tag, String msg) {
    }

    public static void l(String tag, String msg, Object... args) {
    }
}
