// Stand-in for Pangle's per-URL video file manager, under its R8 name.
package b3;

import android.content.Context;

public class a_2 {
    public a_2(Context context, u2.c_2 videoInfo) {
    }

    public void c(w2.a_2 callback) {
    }
}
