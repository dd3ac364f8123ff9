package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.google.android.material.button.MaterialButton;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * View binding of is_activity_authorization (AuthorizationActivity looks the views up itself).
 */
public final class PowerMenuBinding {
    public final RelativeLayout root;
    // btn_next: next, to the home screen
    public final MaterialButton btnNext;
    // rl_notify_container: the in-page notification prompt
    public final RelativeLayout rlNotifyContainer;
    public final ShapeRelativeLayout srlEnableNotify;
    public final ShapeRelativeLayout srlForeground;
    public final ShapeRelativeLayout srlNotifyContainer;
    // tb_enable_notify: notification access
    public final ToggleButton tbEnableNotify;
    // tb_foreground: accessibility service
    public final ToggleButton tbForeground;
    // tb_notify: notifications
    public final ToggleButton tbNotify;
    public final TextView tvEnableNotify;
    public final TextView tvForeground;

    public PowerMenuBinding(RelativeLayout root, MaterialButton btnNext, RelativeLayout rlNotifyContainer,
                ShapeRelativeLayout srlEnableNotify, ShapeRelativeLayout srlForeground,
                ShapeRelativeLayout srlNotifyContainer, ToggleButton tbEnableNotify, ToggleButton tbForeground,
                ToggleButton tbNotify, TextView tvEnableNotify, TextView tvForeground) {
        this.root = root;
        this.btnNext = btnNext;
        this.rlNotifyContainer = rlNotifyContainer;
        this.srlEnableNotify = srlEnableNotify;
        this.srlForeground = srlForeground;
        this.srlNotifyContainer = srlNotifyContainer;
        this.tbEnableNotify = tbEnableNotify;
        this.tbForeground = tbForeground;
        this.tbNotify = tbNotify;
        this.tvEnableNotify = tvEnableNotify;
        this.tvForeground = tvForeground;
    }
}
