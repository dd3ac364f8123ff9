/*
 * Settings screen for incoming-call options, with two toggles and a swap-actions row. onCreate
 * inflates the layout and looks up each required view in turn. It builds ActivityBinding only when
 * every view is present; otherwise it throws NullPointerException naming the missing view's
 * resource. The toggles start from booleans in the shared MMKV store, defaulting to false, and
 * report changes to CheckedSettingListener in modes 0 and 1. Leaving through back or the toolbar's
 * up arrow shows a cached back interstitial when AdManager has one and otherwise finishes;
 * onCreate requests that ad at its end.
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
    /**
     * Assigned near the end of onCreate; onBackPressed dereferences it without a null check.
     */
    public AdManager adHelper;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Null means no back interstitial is ready, for example because loading has not completed,
        // and the screen then closes at once.
        IsInsertInfo cachedInterstitial = this.adHelper.getCachedInterstitial(IsAdUnited.BACK_INSERT);
        if (cachedInterstitial != null) {
            // When an ad is ready it is shown, and this branch does not call finish itself.
            this.adHelper.showInterstitial(this, cachedInterstitial, new g_2(this, 9), StringUtils.decode("", ""));
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.is_activity_call_in_setup, null, false);
        // id is reassigned before each lookup, so when a check fails it still holds the resource
        // of the missing view and the exception at the end can name it.
        int id = R.id.iv_auto_prompt;
        ImageView autoPromptIcon = (ImageView) view.findViewById(id);
        if (autoPromptIcon != null) {
            id = R.id.iv_heads_up;
            ImageView headsUpIcon = (ImageView) view.findViewById(id);
            if (headsUpIcon != null) {
                id = R.id.iv_switch_actions;
                ImageView switchActionsIcon = (ImageView) view.findViewById(id);
                if (switchActionsIcon != null) {
                    id = R.id.srl_swap_actions;
                    ShapeRelativeLayout swapActionsLayout = (ShapeRelativeLayout) view.findViewById(id);
                    if (swapActionsLayout != null) {
                        id = R.id.statusBar;
                        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(id);
                        if (appBarLayout != null) {
                            id = R.id.tb_auto_prompt;
                            ToggleButton autoPromptToggle = (ToggleButton) view.findViewById(id);
                            if (autoPromptToggle != null) {
                                id = R.id.tb_heads_up;
                                ToggleButton headsUpToggle = (ToggleButton) view.findViewById(id);
                                if (headsUpToggle != null) {
                                    id = R.id.toolBar;
                                    Toolbar toolbar = (Toolbar) view.findViewById(id);
                                    if (toolbar != null) {
                                        id = R.id.tv_auto_prompt;
                                        TextView autoPromptText = (TextView) view.findViewById(id);
                                        if (autoPromptText != null) {
                                            id = R.id.tv_heads_up;
                                            TextView headsUpText = (TextView) view.findViewById(id);
                                            if (headsUpText != null) {
                                                id = R.id.tv_switch_actions;
                                                TextView switchActionsText = (TextView) view.findViewById(id);
                                                if (switchActionsText != null) {
                                                    // Reached only when all eleven child views were
                                                    // found; the inflated root is cast to
                                                    // RelativeLayout.
                                                    this.binding = new ActivityBinding((RelativeLayout) view, autoPromptIcon, headsUpIcon, switchActionsIcon, swapActionsLayout, appBarLayout, autoPromptToggle, headsUpToggle, toolbar, autoPromptText, headsUpText, switchActionsText);
                                                    setContentView(binding.root);
                                                    // After this call, getSupportActionBar below returns
                                                    // the bar backed by this toolbar.
                                                    setSupportActionBar(binding.toolBar);
                                                    DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.top_bar_color), true);
                                                    // The instance is not kept, so any effect comes from
                                                    // its constructor alone.
                                                    new HeadsetBatteryHelper(this);
                                                    this.prefs = AppConfig.getInstance();
                                                    ActionBar actionBar = getSupportActionBar();
                                                    // getSupportActionBar can return null, so the title
                                                    // and up arrow are applied only when a bar exists.
                                                    if (actionBar != null) {
                                                        actionBar.setTitle(R.string.setting_island_coming_call);
                                                        actionBar.setDisplayHomeAsUpEnabled(true);
                                                        actionBar.setHomeButtonEnabled(true);
                                                    }
                                                    binding.toolBar.setTitleTextColor(getResources().getColor(R.color.top_bar_text_color, null));
                                                    MMKV mmkv = AppConfig.store;
                                                    // Keys missing from the store read as false, so on a
                                                    // fresh install both toggles start off.
                                                    this.binding.tbAutoPrompt.setChecked(mmkv.decodeBool(AppConfig.autoPromptKey, false));
                                                    this.binding.tbHeadsUp.setChecked(mmkv.decodeBool(AppConfig.headsUpKey, false));
                                                    // Listeners are attached after setChecked, so
                                                    // restoring the saved state does not fire them.
                                                    this.binding.tbHeadsUp.setOnCheckedChangeListener(new CheckedSettingListener(this, 0));
                                                    this.binding.tbAutoPrompt.setOnCheckedChangeListener(new CheckedSettingListener(this, 1));
                                                    // The swap-actions row has no toggle of its own and
                                                    // reacts to taps through ButtonClickListener in mode
                                                    // 3.
                                                    this.binding.srlSwapActions.setOnClickListener(new ButtonClickListener(this, 3));
                                                    this.adHelper = AdManager.getInstance(this);
                                                    // Requested now so the back ad may be cached by the
                                                    // time the user leaves.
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
        // Reached only when a lookup returned null; the message ends with the resource name of the
        // view held in id.
        throw new NullPointerException(StringUtils.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
