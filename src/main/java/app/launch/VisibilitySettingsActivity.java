/*
 * Settings screen for three boolean options kept in AppConfig.store, plus a row for showing on
 * apps. onCreate checks that every required child view exists, builds PowerMenuBinding, installs
 * the toolbar as the action bar with an up button, loads each toggle from its stored value and
 * attaches SettingSwitchListener instances numbered 0 to 2, then requests the interstitial ads for
 * the visibility unit. Leaving by the up button or back goes through onBackPressed, which shows a
 * cached interstitial when one exists and otherwise finishes.
 */
package app.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsInsertInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

import pb.SettingSwitchListener;

import app.util.StringUtils;

import app.layout.PowerMenuBinding;

import app.device.AppConfig;

import app.device.DeviceUtils;

import app.ads.AdManager;
import app.nav.CacheAdapter;
import app.notify.ButtonClickListener;

public class VisibilitySettingsActivity extends AppCompatActivity {
    public static final int UNSET_INDEX = 0x0;
    public AppConfig settings;
    /**
     * Assigned at the end of onCreate; onBackPressed dereferences it, relying on onCreate having
     * completed.
     */
    public AdManager adManager;
    public PowerMenuBinding binding;

    @Override  public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.is_activity_visibly_setup, null, false);
        // Id of the view being looked up; reported if the layout lacks it
        int viewId = R.id.iv_hide_mode;
        // The first three checks only test presence; these views are not passed into the binding.
        if ( view.findViewById(viewId) != null) {
            viewId = R.id.iv_max_screen;
            if ( view.findViewById(viewId) != null) {
                viewId = R.id.iv_music;
                if ( view.findViewById(viewId) != null) {
                    viewId = R.id.iv_show_on_app;
                    ImageView showOnAppIcon = (ImageView) view.findViewById(viewId);
                    if (showOnAppIcon != null) {
                        viewId = R.id.srl_show_on_app;
                        ShapeRelativeLayout showOnAppLayout = (ShapeRelativeLayout) view.findViewById(viewId);
                        if (showOnAppLayout != null) {
                            viewId = R.id.statusBar;
                            AppBarLayout statusBar = (AppBarLayout) view.findViewById(viewId);
                            if (statusBar != null) {
                                viewId = R.id.tb_hide_mode;
                                ToggleButton hideModeToggle = (ToggleButton) view.findViewById(viewId);
                                if (hideModeToggle != null) {
                                    viewId = R.id.tb_max_screen;
                                    ToggleButton maxScreenToggle = (ToggleButton) view.findViewById(viewId);
                                    if (maxScreenToggle != null) {
                                        viewId = R.id.tb_music;
                                        ToggleButton musicToggle = (ToggleButton) view.findViewById(viewId);
                                        if (musicToggle != null) {
                                            viewId = R.id.toolBar;
                                            Toolbar toolbar = (Toolbar) view.findViewById(viewId);
                                            if (toolbar != null) {
                                                viewId = R.id.tv_hide_mode;
                                                TextView hideModeText = (TextView) view.findViewById(viewId);
                                                if (hideModeText != null) {
                                                    viewId = R.id.tv_max_screen;
                                                    TextView maxScreenText = (TextView) view.findViewById(viewId);
                                                    if (maxScreenText != null) {
                                                        viewId = R.id.tv_music;
                                                        // tv_music is likewise only checked for presence and
                                                        // not kept.
                                                        if ( view.findViewById(viewId) != null) {
                                                            viewId = R.id.tv_show_on_app;
                                                            TextView showOnAppText = (TextView) view.findViewById(viewId);
                                                            if (showOnAppText != null) {
                                                                // The cast requires the layout root to be a
                                                                // RelativeLayout.
                                                                RelativeLayout root = (RelativeLayout) view;
                                                                binding = new PowerMenuBinding(root, showOnAppIcon,
                                                                        showOnAppLayout, statusBar, hideModeToggle,
                                                                        maxScreenToggle, musicToggle, toolbar,
                                                                        hideModeText, maxScreenText, showOnAppText);
                                                                setContentView(root);
                                                                // The toolbar must become the action bar before
                                                                // getSupportActionBar below, which is why that call
                                                                // can return it.
                                                                setSupportActionBar(binding.toolbar);
                                                                // The status bar takes the same color resource as
                                                                // the top bar.
                                                                DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.top_bar_color), true);
                                                                settings = AppConfig.getInstance();
                                                                ActionBar actionBar = getSupportActionBar();
                                                                // Guards the case where no support action bar is
                                                                // set.
                                                                if (actionBar != null) {
                                                                    actionBar.setTitle(R.string.setting_island_visibility);
                                                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                                                    actionBar.setHomeButtonEnabled(true);
                                                                }
                                                                // Uses the getColor overload that takes a theme,
                                                                // passing null for it.
                                                                binding.toolbar.setTitleTextColor(getResources().getColor(R.color.top_bar_text_color, null));
                                                                // Defaults differ per key: auto hide and music wave
                                                                // default to true, the expanded view to false, so
                                                                // with nothing stored the first and third toggles
                                                                // start checked.
                                                                binding.hideModeToggle.setChecked(AppConfig.store.decodeBool(AppConfig.KEY_AUTO_HIDE, true));
                                                                binding.maxScreenToggle.setChecked(AppConfig.store.decodeBool(AppConfig.KEY_SHOW_EXPANDED, false));
                                                                binding.musicToggle.setChecked(AppConfig.store.decodeBool(AppConfig.musicWaveKey, true));
                                                                // Listeners are attached after setChecked, so
                                                                // restoring the stored values above does not fire
                                                                // them.
                                                                binding.hideModeToggle.setOnCheckedChangeListener(new SettingSwitchListener(this, 0x0));
                                                                binding.maxScreenToggle.setOnCheckedChangeListener(new SettingSwitchListener(this, 0x1));
                                                                binding.musicToggle.setOnCheckedChangeListener(new SettingSwitchListener(this, 0x2));
                                                                // Clicks go to the whole row rather than its icon;
                                                                // the integer travels with this activity into the
                                                                // shared ButtonClickListener class.
                                                                binding.showOnAppLayout.setOnClickListener(new ButtonClickListener(this, 6));
                                                                // Ads for VISIBILITY_INSERT are requested here so
                                                                // one may already be cached when the user leaves.
                                                                this.adManager = AdManager.getInstance(this);
                                                                this.adManager.loadAll(IsAdUnited.VISIBILITY_INSERT);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of the
        // missing view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
    }

    /**
     * Routes the toolbar up arrow through onBackPressed so both ways out share the ad check;
     * returning true marks the navigation as handled.
     */
    @Override public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // Shows a cached interstitial before leaving, if one is ready
    @Override public final void onBackPressed() {
        // Only an ad already cached is shown; nothing waits for one to load.
        IsInsertInfo cachedAd = this.adManager.getCachedInterstitial(IsAdUnited.VISIBILITY_INSERT);
        if (cachedAd != null) {
            // finish is not called on this branch; the CacheAdapter built from this activity
            // receives the ad callbacks.
            this.adManager.showInterstitial(this, cachedAd, new CacheAdapter(this), StringUtils.decode("", ""));
        } else {
            // Without a cached ad the screen closes straight away.
            finish();
        }
    }
}
