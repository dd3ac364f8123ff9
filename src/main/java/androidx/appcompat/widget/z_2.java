package androidx.appcompat.widget;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of is_activity_item_select (ControllerSelectActivity), under the name R8 gave it.
 */
public final class z_2 {
    public final RelativeLayout root;
    public final RecyclerView isRvControllers;
    public final LinearLayoutCompat llContainer;
    public final RelativeLayout rlButtonContainer;
    public final TextView tvAbolish;
    public final TextView tvConfirm;

    public z_2(RelativeLayout root, RecyclerView isRvControllers, LinearLayoutCompat llContainer,
               RelativeLayout rlButtonContainer, TextView tvAbolish, TextView tvConfirm) {
        this.root = root;
        this.isRvControllers = isRvControllers;
        this.llContainer = llContainer;
        this.rlButtonContainer = rlButtonContainer;
        this.tvAbolish = tvAbolish;
        this.tvConfirm = tvConfirm;
    }
}
