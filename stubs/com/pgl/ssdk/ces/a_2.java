// Stand-in for Pangle security SDK's native entry (meta), under its R8 name.
package com.pgl.ssdk.ces;

import android.content.Context;

public class a_2 {
    public static Object meta(int code, Context context, Object data) {
        return null;
    }
}
