// Stand-in for com.github.dhaval2404.colorpicker.listener.ColorListener (Dhaval2404's ColorPicker library,
// not served here): receives the picked colour.
package com.github.dhaval2404.colorpicker.listener;

public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
