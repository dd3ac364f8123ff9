// Stand-in for com.github.dhaval2404.colorpicker.model.ColorSwatch (Dhaval2404's ColorPicker library, not
// served here): a set of Material colours of one shade. The library keeps them in an array resource;
// here the 500 shade is listed as hex strings.
package com.github.dhaval2404.colorpicker.model;

/**
 * Only the 500 shade exists here; the library has more swatches.
 */
public enum ColorSwatch {
    _500(new String[]{"#f44336", "#e91e63", "#9c27b0", "#673ab7", "#3f51b5", "#2196f3", "#03a9f4", "#00bcd4",
            "#009688", "#4caf50", "#8bc34a", "#cddc39", "#ffeb3b", "#ffc107", "#ff9800", "#ff5722", "#795548",
            "#9e9e9e", "#607d8b", "#ffffff", "#000000"});

    public final String[] colors;

    ColorSwatch(String[] colors) {
        this.colors = colors;
    }
}
