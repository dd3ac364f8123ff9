// Stand-in for material's NavigationMenuPresenter Header/Separator/SubheaderViewHolder (private classes R8 merged
// into one): the header holds the given layout; kind 1 inflates the separator row, kind 2 the subheader row.
package com.google.android.material.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.R;

public class g_2 extends n_2 {
    public g_2(LinearLayout header) {
        super(header);
    }

    public g_2(LayoutInflater inflater, ViewGroup parent, int kind) {
        super(inflater.inflate(kind == 1 ? R.layout.design_navigation_item_separator : R.layout.design_navigation_item_subheader, parent, false));
    }
}
