package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.xw.repo.BubbleSeekBar;

/**
 * View binding of is_activity_setup_aperture (ApertureSetupActivity looks the views up itself).
 */
public final class NotifyItemBinding {
    public final RelativeLayout root;
    // bar_aperture_width
    public final BubbleSeekBar barApertureWidth;
    public final ImageView ivApertureWidth;
    // iv_default_1: gradient start colour
    public final ImageView ivDefault1;
    // iv_default_2: gradient end colour
    public final ImageView ivDefault2;
    public final ImageView ivEnableBrightness;
    public final AppBarLayout statusBar;
    public final ToggleButton tbBrightness;
    public final Toolbar toolBar;
    public final TextView tvApertureWidth;
    public final TextView tvBrightness;
    public final TextView tvTextColor;

    public NotifyItemBinding(RelativeLayout root, BubbleSeekBar barApertureWidth, ImageView ivApertureWidth,
                ImageView ivDefault1, ImageView ivDefault2, ImageView ivEnableBrightness, AppBarLayout statusBar,
                ToggleButton tbBrightness, Toolbar toolBar, TextView tvApertureWidth, TextView tvBrightness,
                TextView tvTextColor) {
        this.root = root;
        this.barApertureWidth = barApertureWidth;
        this.ivApertureWidth = ivApertureWidth;
        this.ivDefault1 = ivDefault1;
        this.ivDefault2 = ivDefault2;
        this.ivEnableBrightness = ivEnableBrightness;
        this.statusBar = statusBar;
        this.tbBrightness = tbBrightness;
        this.toolBar = toolBar;
        this.tvApertureWidth = tvApertureWidth;
        this.tvBrightness = tvBrightness;
        this.tvTextColor = tvTextColor;
    }
}
