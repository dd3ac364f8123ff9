/*
 * Holds the three views of one quick-control row, each stored once by the constructor inside the
 * row's RelativeLayout root. They are a selection CheckBox, a Lottie animation view used as the
 * icon, and the name label. Nothing here looks them up or checks them.
 */
package layouts;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of is_item_select_syscontrollers (a quick-control row of ControllerSelectActivity).
 */
public final class MainBinding {
    public final RelativeLayout root;
    // ck_app_selected
    public final CheckBox checkBox;
    // cv_controllers_icon
    public final LottieAnimationView iconView;
    // tv_controllers_name
    public final TextView nameView;

    public MainBinding(RelativeLayout root, CheckBox checkBox, LottieAnimationView iconView, TextView nameView) {
        this.root = root;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
