// Stand-in for com.github.dhaval2404.colorpicker.R (the colour-picker library's resource ids; the library is
// not served): the one colour the app reads from it, black, is the platform's black.
package com.github.dhaval2404.colorpicker;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = android.R.color.black;

        private color() {
        }
    }
}
