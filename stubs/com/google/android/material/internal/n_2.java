// Stand-in for material's NavigationMenuPresenter.ViewHolder (private abstract class).
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class n_2 extends RecyclerView.ViewHolder {
    public n_2(View itemView) {
        super(itemView);
    }
}
