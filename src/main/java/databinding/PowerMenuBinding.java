/*
 * Holds the views of the power menu screen as final fields filled once by the constructor. The
 * enable row is an icon, a label and a ToggleButton. Three ShapeRelativeLayout rows add apps,
 * contacts and controls, and the toolbar sits in an AppBarLayout. The class only stores references
 * and checks none of them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * View binding of is_activity_power_menu (PowerMenuActivity looks the views up itself).
 */
public final class PowerMenuBinding {
    public final RelativeLayout root;
    // iv_enable_menu
    public final ImageView enableIcon;
    // srl_add_apps, srl_add_contacts, srl_add_controls
    public final ShapeRelativeLayout addAppsView;
    /**
     * Only addAppsView and addContactsView have a label field here; addControlsView is stored
     * without one.
     */
    public final ShapeRelativeLayout addContactsView;
    public final ShapeRelativeLayout addControlsView;
    public final AppBarLayout statusBar;
    // tb_enable_menu
    public final ToggleButton enableToggle;
    // toolBar
    public final Toolbar toolbar;
    public final TextView addAppsText;
    public final TextView addContactsText;
    public final TextView enableText;

    /**
     * Stores the arguments in the given order; swapping two views of the same type still compiles
     * but binds the wrong rows.
     */
    public PowerMenuBinding(RelativeLayout root, ImageView enableIcon, ShapeRelativeLayout addAppsView,
                            ShapeRelativeLayout addContactsView, ShapeRelativeLayout addControlsView,
                            AppBarLayout statusBar, ToggleButton enableToggle, Toolbar toolbar,
                            TextView addAppsText, TextView addContactsText, TextView enableText) {
        this.root = root;
        this.enableIcon = enableIcon;
        this.addAppsView = addAppsView;
        this.addContactsView = addContactsView;
        this.addControlsView = addControlsView;
        this.statusBar = statusBar;
        this.enableToggle = enableToggle;
        this.toolbar = toolbar;
        this.addAppsText = addAppsText;
        this.addContactsText = addContactsText;
        this.enableText = enableText;
    }
}
