package androidx.appcompat.widget;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of is_activity_item_select (ControllerSelectActivity), under the name R8 gave it.
 */
public final class z_2 {
    public final RelativeLayout a;
    public final RecyclerView b;
    public final LinearLayoutCompat c;
    public final RelativeLayout d;
    // tvAbolish
    public final TextView e;
    // tvConfirm
    public final TextView f;

    public z_2(RelativeLayout root, RecyclerView isRvControllers, LinearLayoutCompat llContainer,
               RelativeLayout rlButtonContainer, TextView tvAbolish, TextView tvConfirm) {
        this.a = root;
        this.b = isRvControllers;
        this.c = llContainer;
        this.d = rlButtonContainer;
        this.e = tvAbolish;
        this.f = tvConfirm;
    }
}
