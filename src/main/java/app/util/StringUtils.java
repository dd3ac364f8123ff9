/*
 * Static helpers: a string pass-through, and conversion from density-independent pixels to pixels
 * using the system display density.
 */
package app.util;

import android.content.res.Resources;

public final class StringUtils {

    private StringUtils() {
    }

    // Hidden strings: the text was removed from every call; no decoder, the first argument is handed back.
    public static String decode(String a, String b) {
        return a;
    }

    // Same as decode (merged twin under another name).
    public static String k(String a, String b) {
        return decode(a, b);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
