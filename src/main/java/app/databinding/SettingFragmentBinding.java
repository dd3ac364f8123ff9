/*
 * Holds the settings screen's views as final fields, set once through the public constructor. It
 * has no inflate or bind, so the caller must find the views and pass them in constructor order.
 * Nothing checks them for null.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.ruffian.library.widget.RConstraintLayout;

import app.widget.NativeAdContainer;

// View binding of is_setting_fragment (SettingsFragment).
public final class SettingFragmentBinding {
    public final RelativeLayout root;
    public final NativeAdContainer homeNative;
    public final RConstraintLayout rlComingCall;
    public final RConstraintLayout rlCusIsland;
    public final RConstraintLayout rlMenu;
    public final RConstraintLayout rlPositionContainer;
    public final RConstraintLayout rlVisibility;
    public final ToggleButton tbtnEnableIsland;

    /**
     * Six parameters share the type RConstraintLayout, so swapping two of them still compiles but
     * binds the wrong row; the order must match the field list.
     */
    public SettingFragmentBinding(RelativeLayout root, NativeAdContainer homeNative, RConstraintLayout rlComingCall,
                                  RConstraintLayout rlCusIsland, RConstraintLayout rlMenu,
                                  RConstraintLayout rlPositionContainer, RConstraintLayout rlVisibility,
                                  ToggleButton tbtnEnableIsland) {
        this.root = root;
        this.homeNative = homeNative;
        this.rlComingCall = rlComingCall;
        this.rlCusIsland = rlCusIsland;
        this.rlMenu = rlMenu;
        this.rlPositionContainer = rlPositionContainer;
        this.rlVisibility = rlVisibility;
        this.tbtnEnableIsland = tbtnEnableIsland;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
