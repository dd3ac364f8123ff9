package app.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsInsertInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

import pb.SettingSwitchListener;

import app.text.StringUtils;

import app.layout.PowerMenuBinding;

import app.device.AppConfig;

import app.util.DeviceUtils;

import app.ads.AdManager;
import app.nav.CacheAdapter;
import app.notify.ButtonClickListener;

public class VisibilitySettingsActivity extends AppCompatActivity {
    public static final int UNSET_INDEX = 0x0;
    public AppConfig settings;
    public AdManager adManager;
    public PowerMenuBinding binding;

    @Override  public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.is_activity_visibly_setup, null, false);
        // Id of the view being looked up; reported if the layout lacks it
        int viewId = R.id.iv_hide_mode;
        if (c_2.w(viewId, view) != null) {
            viewId = R.id.iv_max_screen;
            if (c_2.w(viewId, view) != null) {
                viewId = R.id.iv_music;
                if (c_2.w(viewId, view) != null) {
                    viewId = R.id.iv_show_on_app;
                    ImageView showOnAppIcon = (ImageView) c_2.w(viewId, view);
                    if (showOnAppIcon != null) {
                        viewId = R.id.srl_show_on_app;
                        ShapeRelativeLayout showOnAppLayout = (ShapeRelativeLayout) c_2.w(viewId, view);
                        if (showOnAppLayout != null) {
                            viewId = R.id.statusBar;
                            AppBarLayout statusBar = (AppBarLayout) c_2.w(viewId, view);
                            if (statusBar != null) {
                                viewId = R.id.tb_hide_mode;
                                ToggleButton hideModeToggle = (ToggleButton) c_2.w(viewId, view);
                                if (hideModeToggle != null) {
                                    viewId = R.id.tb_max_screen;
                                    ToggleButton maxScreenToggle = (ToggleButton) c_2.w(viewId, view);
                                    if (maxScreenToggle != null) {
                                        viewId = R.id.tb_music;
                                        ToggleButton musicToggle = (ToggleButton) c_2.w(viewId, view);
                                        if (musicToggle != null) {
                                            viewId = R.id.toolBar;
                                            Toolbar toolbar = (Toolbar) c_2.w(viewId, view);
                                            if (toolbar != null) {
                                                viewId = R.id.tv_hide_mode;
                                                TextView hideModeText = (TextView) c_2.w(viewId, view);
                                                if (hideModeText != null) {
                                                    viewId = R.id.tv_max_screen;
                                                    TextView maxScreenText = (TextView) c_2.w(viewId, view);
                                                    if (maxScreenText != null) {
                                                        viewId = R.id.tv_music;
                                                        if (c_2.w(viewId, view) != null) {
                                                            viewId = R.id.tv_show_on_app;
                                                            TextView showOnAppText = (TextView) c_2.w(viewId, view);
                                                            if (showOnAppText != null) {
                                                                RelativeLayout root = (RelativeLayout) view;
                                                                binding = new PowerMenuBinding(root, showOnAppIcon,
                                                                        showOnAppLayout, statusBar, hideModeToggle,
                                                                        maxScreenToggle, musicToggle, toolbar,
                                                                        hideModeText, maxScreenText, showOnAppText);
                                                                setContentView(root);
                                                                k((Toolbar) binding.toolbar);
                                                                DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.top_bar_color), true);
                                                                settings = AppConfig.getInstance();
                                                                d_2 actionBar = h();
                                                                if (actionBar != null) {
                                                                    actionBar.V(R.string.setting_island_visibility);
                                                                    actionBar.P(true);
                                                                    actionBar.Q();
                                                                }
                                                                ((Toolbar) binding.toolbar).setTitleTextColor(getResources().getColor(R.color.top_bar_text_color, null));
                                                                ((ToggleButton) binding.hideModeToggle).setChecked(AppConfig.kv.a(AppConfig.HIDE_MODE_KEY, true));
                                                                ((ToggleButton) binding.maxScreenToggle).setChecked(AppConfig.kv.a(AppConfig.MAX_SCREEN_KEY, false));
                                                                binding.musicToggle.setChecked(AppConfig.kv.a(AppConfig.MUSIC_KEY, true));
                                                                ((ToggleButton) binding.hideModeToggle).setOnCheckedChangeListener(new SettingSwitchListener(this, 0x0));
                                                                ((ToggleButton) binding.maxScreenToggle).setOnCheckedChangeListener(new SettingSwitchListener(this, 0x1));
                                                                binding.musicToggle.setOnCheckedChangeListener(new SettingSwitchListener(this, 0x2));
                                                                binding.showOnAppLayout.setOnClickListener(new ButtonClickListener(this, 6));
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
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
    }

    @Override public final boolean j() {
        onBackPressed();
        return true;
    }

    // Shows a cached interstitial before leaving, if one is ready
    @Override public final void onBackPressed() {
        IsInsertInfo cachedAd = this.adManager.getCachedInterstitial(IsAdUnited.VISIBILITY_INSERT);
        if (cachedAd != null) {
            this.adManager.showInterstitial(this, cachedAd, new CacheAdapter(this), StringUtils.decode("", ""));
        } else {
            finish();
        }
    }
}
