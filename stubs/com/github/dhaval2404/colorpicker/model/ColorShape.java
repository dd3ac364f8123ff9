// Stand-in for com.github.dhaval2404.colorpicker.model.ColorShape (Dhaval2404's ColorPicker library, not
// served here): the shape of the colour cards.
package com.github.dhaval2404.colorpicker.model;

/**
 * No square shape here, unlike the library.
 */
public enum ColorShape {
    CIRCLE
}
