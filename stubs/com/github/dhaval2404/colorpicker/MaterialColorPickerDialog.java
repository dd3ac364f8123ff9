// Stand-in for com.github.dhaval2404.colorpicker.MaterialColorPickerDialog (Dhaval2404's ColorPicker
// library, not served here): a dialog offering the colours of a swatch; the one the user picks goes to
// the colour listener. The app sets the Builder's properties directly (R8 inlined the Kotlin setters).
// showBottomSheet shows the same dialog.
package com.github.dhaval2404.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;
import com.github.dhaval2404.colorpicker.model.ColorSwatch;

import kotlin.jvm.functions.Function2;

public final class MaterialColorPickerDialog {

    public static final class Builder {
        public final Context context;
        public String title;
        public String positiveButton;
        public String negativeButton;
        public ColorListener colorListener;
        public String defaultColor;
        public ColorSwatch colorSwatch = ColorSwatch._500;
        public ColorShape colorShape = ColorShape.CIRCLE;

        public Builder(Context context) {
            this.context = context;
            this.negativeButton = context.getString(android.R.string.cancel);
        }

        public Builder setColorListener(final Function2<Integer, String, ?> listener) {
            this.colorListener = new ColorListener() {
                @Override
                public void onColorSelected(int color, String colorHex) {
                    listener.invoke(color, colorHex);
                }
            };
            return this;
        }

        /**
         * colorShape and positiveButton are never read, unlike the library's dialog, which draws
         * the chosen shape and shows the positive button.
         */
        public void show() {
            final String[] colors = colorSwatch.colors;
            int checked = -1;
            for (int i = 0; i < colors.length; i++) {
                if (colors[i].equalsIgnoreCase(defaultColor)) {
                    checked = i;
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    android.R.layout.select_dialog_singlechoice, colors) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setBackgroundColor(Color.parseColor(colors[position]));
                    return view;
                }
            };
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setSingleChoiceItems(adapter, checked, (dialog, which) -> {
                        dialog.dismiss();
                        if (colorListener != null) {
                            colorListener.onColorSelected(Color.parseColor(colors[which]), colors[which]);
                        }
                    })
                    .setNegativeButton(negativeButton, null)
                    .show();
        }

        public void showBottomSheet(FragmentManager fragmentManager) {
            show();
        }
    }
}
