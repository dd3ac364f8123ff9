/*
 * Holds, as final fields, the views of the island position setup screen, each set once by the
 * constructor. Nothing here looks the views up. Four setting rows (camera count, horizontal
 * margin, top margin, view height) each come as an icon, a label and a BubbleSeekBar. The position
 * row pairs its icon and label with a RadioGroup of three RadioButtons, and the text colour row
 * pairs its icon and label with a ShapeRelativeLayout. The class has no behaviour of its own and
 * checks nothing, so whoever builds it must pass views from the same inflated layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.xw.repo.BubbleSeekBar;

/**
 * View binding of is_activity_setup_island_position (IslandPositionActivity looks the views up itself).
 */
public final class IslandPositionBinding {
    /**
     * Root of the inflated layout; every other field is expected to be a view somewhere inside it.
     */
    public final RelativeLayout root;
    // bar_camera_count: island size
    public final BubbleSeekBar cameraCountSeekBar;
    // bar_margin_hor
    public final BubbleSeekBar marginHorSeekBar;
    // bar_margin_top
    public final BubbleSeekBar marginTopSeekBar;
    // bar_view_height
    public final BubbleSeekBar viewHeightSeekBar;
    /**
     * Row icons, one per setting row and named after it; arrowIcon is the only icon with no
     * matching label or control among these fields.
     */
    public final ImageView arrowIcon;
    public final ImageView cameraCountIcon;
    public final ImageView marginHorIcon;
    public final ImageView marginTopIcon;
    public final ImageView positionIcon;
    // iv_text_color: shows the island text colour
    public final ImageView textColorIcon;
    public final ImageView viewHeightIcon;
    // rb_center
    public final RadioButton centerRadio;
    // rb_left
    public final RadioButton leftRadio;
    // rb_right
    public final RadioButton rightRadio;
    // rg_location
    public final RadioGroup locationGroup;
    // srl_text_color
    public final ShapeRelativeLayout textColorLayout;
    public final AppBarLayout statusBar;
    // toolBar
    public final Toolbar toolbar;
    /**
     * Row labels, paired by name with the icons above; positionText and textColorText have no seek
     * bar, their rows use the radio group and the colour views instead.
     */
    public final TextView cameraCountText;
    public final TextView marginHorText;
    public final TextView marginTopText;
    public final TextView positionText;
    public final TextView textColorText;
    public final TextView viewHeightText;

    /**
     * Takes every view in field order and stores it unchanged; no argument is checked for null, so
     * a missing view shows up only when a caller uses that field.
     */
    public IslandPositionBinding(RelativeLayout root, BubbleSeekBar cameraCountSeekBar,
                BubbleSeekBar marginHorSeekBar, BubbleSeekBar marginTopSeekBar, BubbleSeekBar viewHeightSeekBar,
                ImageView arrowIcon, ImageView cameraCountIcon, ImageView marginHorIcon, ImageView marginTopIcon,
                ImageView positionIcon, ImageView textColorIcon, ImageView viewHeightIcon, RadioButton centerRadio,
                RadioButton leftRadio, RadioButton rightRadio, RadioGroup locationGroup,
                ShapeRelativeLayout textColorLayout, AppBarLayout statusBar, Toolbar toolbar,
                TextView cameraCountText, TextView marginHorText, TextView marginTopText, TextView positionText,
                TextView textColorText, TextView viewHeightText) {
        this.root = root;
        this.cameraCountSeekBar = cameraCountSeekBar;
        this.marginHorSeekBar = marginHorSeekBar;
        this.marginTopSeekBar = marginTopSeekBar;
        this.viewHeightSeekBar = viewHeightSeekBar;
        this.arrowIcon = arrowIcon;
        this.cameraCountIcon = cameraCountIcon;
        this.marginHorIcon = marginHorIcon;
        this.marginTopIcon = marginTopIcon;
        this.positionIcon = positionIcon;
        this.textColorIcon = textColorIcon;
        this.viewHeightIcon = viewHeightIcon;
        this.centerRadio = centerRadio;
        this.leftRadio = leftRadio;
        this.rightRadio = rightRadio;
        this.locationGroup = locationGroup;
        this.textColorLayout = textColorLayout;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.cameraCountText = cameraCountText;
        this.marginHorText = marginHorText;
        this.marginTopText = marginTopText;
        this.positionText = positionText;
        this.textColorText = textColorText;
        this.viewHeightText = viewHeightText;
    }
}
