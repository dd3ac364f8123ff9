/*
 * Sets the SHORT_EDGES cutout mode on the given params in place. It checks no version, so it must
 * only be called on API 28 or later, where that field exists.
 */
package window;

import android.view.WindowManager;

// API 28+: lets the island window sit in the display cutout.
public final class WindowParamsCompat {

    private WindowParamsCompat() {
    }

    public static void update(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
