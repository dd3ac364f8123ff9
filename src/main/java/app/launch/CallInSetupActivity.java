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
import com.google.android.material.navigation.g_2;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.tencent.mmkv.MMKV;

import app.ads.AdManager;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import app.notify.ButtonClickListener;

import viewbinding.ActivityBinding;

import pb.CheckedSettingListener;

import app.util.StringUtils;

import app.device.DeviceUtils;

public class CallInSetupActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public AppConfig prefs;
    public ActivityBinding binding;
    public AdManager adHelper;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        IsInsertInfo cachedInterstitial = this.adHelper.getCachedInterstitial(IsAdUnited.BACK_INSERT);
        if (cachedInterstitial != null) {
            this.adHelper.showInterstitial(this, cachedInterstitial, new g_2(this, 9), StringUtils.decode("", ""));
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.is_activity_call_in_setup, null, false);
        int id = R.id.iv_auto_prompt;
        ImageView image0 = (ImageView) view.findViewById(id);
        if (image0 != null) {
            id = R.id.iv_heads_up;
            ImageView image1 = (ImageView) view.findViewById(id);
            if (image1 != null) {
                id = R.id.iv_switch_actions;
                ImageView image2 = (ImageView) view.findViewById(id);
                if (image2 != null) {
                    id = R.id.srl_swap_actions;
                    ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) view.findViewById(id);
                    if (shapeRelativeLayout != null) {
                        id = R.id.statusBar;
                        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(id);
                        if (appBarLayout != null) {
                            id = R.id.tb_auto_prompt;
                            ToggleButton toggleButton = (ToggleButton) view.findViewById(id);
                            if (toggleButton != null) {
                                id = R.id.tb_heads_up;
                                ToggleButton toggleButton2 = (ToggleButton) view.findViewById(id);
                                if (toggleButton2 != null) {
                                    id = R.id.toolBar;
                                    Toolbar toolbar = (Toolbar) view.findViewById(id);
                                    if (toolbar != null) {
                                        id = R.id.tv_auto_prompt;
                                        TextView textView = (TextView) view.findViewById(id);
                                        if (textView != null) {
                                            id = R.id.tv_heads_up;
                                            TextView textView2 = (TextView) view.findViewById(id);
                                            if (textView2 != null) {
                                                id = R.id.tv_switch_actions;
                                                TextView textView3 = (TextView) view.findViewById(id);
                                                if (textView3 != null) {
                                                    this.binding = new ActivityBinding((RelativeLayout) view, image0, image1, image2, shapeRelativeLayout, appBarLayout, toggleButton, toggleButton2, toolbar, textView, textView2, textView3);
                                                    setContentView((RelativeLayout) binding.root);
                                                    setSupportActionBar((Toolbar) binding.toolBar);
                                                    DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.top_bar_color), true);
                                                    new HeadsetBatteryHelper(this);
                                                    this.prefs = AppConfig.getInstance();
                                                    ActionBar actionBar = getSupportActionBar();
                                                    if (actionBar != null) {
                                                        actionBar.setTitle(R.string.setting_island_coming_call);
                                                        actionBar.setDisplayHomeAsUpEnabled(true);
                                                        actionBar.setHomeButtonEnabled(true);
                                                    }
                                                    ((Toolbar) binding.toolBar).setTitleTextColor(getResources().getColor(R.color.top_bar_text_color, null));
                                                    MMKV mmkv = AppConfig.store;
                                                    ((ToggleButton) this.binding.tbAutoPrompt).setChecked(mmkv.a(AppConfig.autoPromptKey, false));
                                                    ((ToggleButton) this.binding.tbHeadsUp).setChecked(mmkv.a(AppConfig.headsUpKey, false));
                                                    ((ToggleButton) this.binding.tbHeadsUp).setOnCheckedChangeListener(new CheckedSettingListener(this, 0));
                                                    ((ToggleButton) this.binding.tbAutoPrompt).setOnCheckedChangeListener(new CheckedSettingListener(this, 1));
                                                    ((ShapeRelativeLayout) this.binding.srlSwapActions).setOnClickListener(new ButtonClickListener(this, 3));
                                                    this.adHelper = AdManager.getInstance(this);
                                                    this.adHelper.loadAll(IsAdUnited.BACK_INSERT);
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
        throw new NullPointerException(StringUtils.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
