/*
 * Holds eleven views of the visibility settings layout as final fields, each set once through the
 * public constructor; the comments above the fields give the layout ids they stand for. It has no
 * inflate, bind or id lookup of its own, so the caller must find the views and pass them in
 * constructor order. Nothing checks them for null.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * View binding of is_activity_visibly_setup (VisibilitySettingsActivity looks the views up itself).
 */
public final class PowerMenuBinding {
    public final RelativeLayout root;
    // iv_show_on_app
    public final ImageView showOnAppIcon;
    // srl_show_on_app
    public final ShapeRelativeLayout showOnAppLayout;
    public final AppBarLayout statusBar;
    // tb_hide_mode
    public final ToggleButton hideModeToggle;
    // tb_max_screen
    public final ToggleButton maxScreenToggle;
    // tb_music
    public final ToggleButton musicToggle;
    // toolBar
    public final Toolbar toolbar;
    // tv_hide_mode
    public final TextView hideModeText;
    // tv_max_screen
    public final TextView maxScreenText;
    // tv_show_on_app
    public final TextView showOnAppText;

    /**
     * Three ToggleButton and three TextView parameters sit side by side, so swapping two of them
     * still compiles but binds the wrong switch or label. Keep the order hide mode, max screen,
     * music for the toggles and hide mode, max screen, show on app for the texts.
     */
    public PowerMenuBinding(RelativeLayout root, ImageView showOnAppIcon, ShapeRelativeLayout showOnAppLayout,
                AppBarLayout statusBar, ToggleButton hideModeToggle, ToggleButton maxScreenToggle,
                ToggleButton musicToggle, Toolbar toolbar, TextView hideModeText, TextView maxScreenText,
                TextView showOnAppText) {
        this.root = root;
        this.showOnAppIcon = showOnAppIcon;
        this.showOnAppLayout = showOnAppLayout;
        this.statusBar = statusBar;
        this.hideModeToggle = hideModeToggle;
        this.maxScreenToggle = maxScreenToggle;
        this.musicToggle = musicToggle;
        this.toolbar = toolbar;
        this.hideModeText = hideModeText;
        this.maxScreenText = maxScreenText;
        this.showOnAppText = showOnAppText;
    }
}
