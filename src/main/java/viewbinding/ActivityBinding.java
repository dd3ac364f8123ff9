/*
 * Holds the views of the incoming-call setup screen as final fields set once by the constructor.
 * The auto prompt and heads-up rows each have an icon, a label and a ToggleButton. The
 * switch-actions row has an icon, a label and the ShapeRelativeLayout srlSwapActions instead of a
 * toggle. The toolbar sits in the AppBarLayout.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * View binding of is_activity_call_in_setup (CallInSetupActivity looks the views up itself).
 */
public final class ActivityBinding {
    public final RelativeLayout root;
    public final ImageView ivAutoPrompt;
    public final ImageView ivHeadsUp;
    public final ImageView ivSwitchActions;
    /**
     * The only row given as a layout rather than a toggle; its icon and label are the
     * ivSwitchActions and tvSwitchActions fields.
     */
    public final ShapeRelativeLayout srlSwapActions;
    public final AppBarLayout statusBar;
    public final ToggleButton tbAutoPrompt;
    public final ToggleButton tbHeadsUp;
    public final Toolbar toolBar;
    public final TextView tvAutoPrompt;
    public final TextView tvHeadsUp;
    public final TextView tvSwitchActions;

    /**
     * Stores the arguments in field order; views of the same type, such as the two toggles or the
     * three labels, can be swapped by mistake without a compile error.
     */
    public ActivityBinding(RelativeLayout root, ImageView ivAutoPrompt, ImageView ivHeadsUp,
                ImageView ivSwitchActions, ShapeRelativeLayout srlSwapActions, AppBarLayout statusBar,
                ToggleButton tbAutoPrompt, ToggleButton tbHeadsUp, Toolbar toolBar, TextView tvAutoPrompt,
                TextView tvHeadsUp, TextView tvSwitchActions) {
        this.root = root;
        this.ivAutoPrompt = ivAutoPrompt;
        this.ivHeadsUp = ivHeadsUp;
        this.ivSwitchActions = ivSwitchActions;
        this.srlSwapActions = srlSwapActions;
        this.statusBar = statusBar;
        this.tbAutoPrompt = tbAutoPrompt;
        this.tbHeadsUp = tbHeadsUp;
        this.toolBar = toolBar;
        this.tvAutoPrompt = tvAutoPrompt;
        this.tvHeadsUp = tvHeadsUp;
        this.tvSwitchActions = tvSwitchActions;
    }
}
