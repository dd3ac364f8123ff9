// Stand-in for material's NavigationMenuPresenter.NormalViewHolder (private class).
package com.google.android.material.internal;

import android.view.View;

public class m_2 extends n_2 {
    public m_2(View itemView) {
        super(itemView);
    }
}
