/*
 * Shows a power-menu settings screen with an on/off toggle and three rows that open the app list,
 * contact picker and controller selection screens. onCreate checks the layout's views through
 * requireView, builds PowerMenuBinding, restores the toggle from the KEY_POWER_MENU store entry
 * and routes the rows' clicks to onClick. Opening contacts needs the contact permissions,
 * requested with code 27; when MainPageActivity.openedFromIntent is set, the request is also made
 * at startup. Back and up show a cached interstitial, if any, before finishing.
 */
package app.launch;

import android.content.Intent;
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

import app.ads.AdShowListener;
import app.ads.AdManager;
import app.device.AppConfig;
import app.device.DeviceUtils;
import app.device.HeadsetBatteryHelper;
import databinding.PowerMenuBinding;
import pub.devrel.easypermissions.EasyPermissions;
import app.util.StringUtils;
import app.ui.SwitchCheckListener;

public class PowerMenuActivity extends AppCompatActivity implements View.OnClickListener {


    public PowerMenuBinding binding;
    public AppConfig settings;
    public AdManager adManager;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 27 is the request code that onClick and onCreate pass to requestPermissions.
            case 27:
                EasyPermissions.hasPermissions(this, DeviceUtils.contactPermissions);
                return;
            default:
                return;
        }
    }


    @Override
    public final void onBackPressed() {
        IsInsertInfo info = adManager.getCachedInterstitial(IsAdUnited.INTERSTITIAL);
        if (info != null) {
            adManager.showInterstitial(this, info, new AdShowListener() {
                @Override
                public void onDismissed() {
                    finish();
                }

                @Override
                public void onShowFailed() {
                    finish();
                }
            }, StringUtils.decode("", ""));
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        // Rows are matched by identity with the binding fields, so only the three registered views
        // do anything.
        if (v == binding.addAppsView) {
            startActivity(new Intent(this, AppListActivity.class));
        } else if (v == binding.addContactsView) {
            // The picker opens only when the permissions are held; otherwise a request is made
            // with code 27 and nothing is started.
            if (EasyPermissions.hasPermissions(this, DeviceUtils.contactPermissions)) {
                startActivity(new Intent(this, ContactPickerActivity.class));
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.contacts_permission), 27, DeviceUtils.contactPermissions);
            }
        } else if (v == binding.addControlsView) {
            startActivity(new Intent(this, ControllerSelectActivity.class));
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.is_activity_power_menu, null, false);
        // No reference is kept from these lookups, but each call still throws if its view is
        // absent.
        requireView(root, R.id.iv_add_apps);
        requireView(root, R.id.iv_add_contacts);
        requireView(root, R.id.iv_add_controls);
        ImageView enableIcon = (ImageView) requireView(root, R.id.iv_enable_menu);
        ShapeRelativeLayout addAppsLayout = (ShapeRelativeLayout) requireView(root, R.id.srl_add_apps);
        ShapeRelativeLayout addContactsLayout = (ShapeRelativeLayout) requireView(root, R.id.srl_add_contacts);
        ShapeRelativeLayout addControlsLayout = (ShapeRelativeLayout) requireView(root, R.id.srl_add_controls);
        AppBarLayout statusBar = (AppBarLayout) requireView(root, R.id.statusBar);
        ToggleButton enableToggle = (ToggleButton) requireView(root, R.id.tb_enable_menu);
        Toolbar toolbar = (Toolbar) requireView(root, R.id.toolBar);
        TextView addAppsText = (TextView) requireView(root, R.id.tv_add_apps);
        TextView addContactsText = (TextView) requireView(root, R.id.tv_add_contacts);
        requireView(root, R.id.tv_add_controls);
        TextView enableText = (TextView) requireView(root, R.id.tv_enable_menu);
        // Arguments must follow the constructor's parameter order; the layouts and texts share
        // types, so a swap would still compile.
        binding = new PowerMenuBinding((RelativeLayout) root, enableIcon, addAppsLayout, addContactsLayout,
                addControlsLayout, statusBar, enableToggle, toolbar, addAppsText, addContactsText, enableText);
        setContentView(root);
        setSupportActionBar(binding.toolbar);
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.top_bar_color)
                , true);
        settings = AppConfig.getInstance();
        new HeadsetBatteryHelper(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.power_menu);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.top_bar_text_color, null));
        ToggleButton powerMenuToggle = binding.enableToggle;
        // Restored from the store, off by default, before the listener is attached, so restoring
        // it does not call SwitchCheckListener.
        powerMenuToggle.setChecked(AppConfig.store.decodeBool(AppConfig.KEY_POWER_MENU, false));
        powerMenuToggle.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));
        binding.addContactsView.setOnClickListener(this);
        binding.addAppsView.setOnClickListener(this);
        binding.addControlsView.setOnClickListener(this);
        // The static flag is cleared only when a request is actually made; if the permissions are
        // already granted it stays set.
        if (MainPageActivity.openedFromIntent) {
            if (!EasyPermissions.hasPermissions(this, DeviceUtils.contactPermissions)) {
                EasyPermissions.requestPermissions(PowerMenuActivity.this, getString(R.string.contacts_permission), 27, DeviceUtils.contactPermissions);
                MainPageActivity.openedFromIntent = false;
            }
        }

        // Preloads the interstitial that onBackPressed looks for, after all views are wired.
        adManager = AdManager.getInstance(this);
        //加载广告
        adManager.loadAll(IsAdUnited.INTERSTITIAL);
    }

    // 查找布局中的必需视图，找不到时抛出异常
    private static View requireView(View root, int id) {
        // Throws NullPointerException whose message ends with the full resource name of the
        // missing id, so a layout without one of these views fails in onCreate.
        View view = root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        return view;
    }
}
