package app.launch;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.binding.PowerMenuBinding;
import app.callback.PermissionListener;
import app.callback.RationaleListener;
import app.common.ActivityHolder;
import app.device.AccessibilityUtils;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import app.dialog.DialogUtils;
import pb.NotificationSwitchListener;
import pb.PermissionClickListener;
import app.permission.PermissionState;
import app.settings.SettingsDialogBuilder;
import app.ui.DeviceUtils;
import app.util.StringUtils;

import com.gartatra.lntelli.lsland.R;
import com.google.android.material.button.MaterialButton;
import com.hjq.shape.layout.ShapeRelativeLayout;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

public class AuthorizationActivity extends AppCompatActivity implements PermissionListener, RationaleListener {
    public static final int DEFAULT_INDEX = 0x0;
    public NotificationManager notificationManager;
    public PowerMenuBinding binding;
    public AppConfig settings;

    public void jumpMainPage(View v) {
        Intent mainIntent = new Intent(this, MainPageActivity.class);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
        finish();
    }


    public final void onPermissionsDenied(int requestCode, List perms) {
        PermissionState settingsDialog = PermissionState.of(this);
        for (Object s : perms) {
            if (!settingsDialog.canRequestAgain((String) s)) {
                AppSettingsDialog dialog = new SettingsDialogBuilder(this).build();
                Context context = dialog.k;
                Intent intent = new Intent(context, AppSettingsDialogHolderActivity.class);
                intent.putExtra("extra_app_settings", dialog);
                Object host = dialog.j;
                int settingsRequestCode = dialog.h;
                if (host instanceof Activity) {
                    ((Activity) host).startActivityForResult(intent, settingsRequestCode);
                } else if (host instanceof Fragment) {
                    ((Fragment) host).startActivityForResult(intent, settingsRequestCode);
                }
                return;
            }
        }
        Toast.makeText(this, this.getString(R.string.permission_not_authorization), Toast.LENGTH_LONG).show();
        if (17 == requestCode) {
            ((ToggleButton) binding.tbNotify).setChecked(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View customPowerMenuLayout = getLayoutInflater().inflate(R.layout.is_activity_authorization, null, false);
        int viewId = R.id.btn_next;
        MaterialButton btnNext = (MaterialButton) com.bumptech.glide.c_2.w(viewId, customPowerMenuLayout);
        if (btnNext != null) {
            viewId = R.id.iv_enable_notify;
            if ((ImageView) com.bumptech.glide.c_2.w(viewId, customPowerMenuLayout) != null) {
                viewId = R.id.iv_foreground;
                if ((ImageView) com.bumptech.glide.c_2.w(viewId, customPowerMenuLayout) != null) {
                    viewId = R.id.iv_notify;
                    if ((ImageView) com.bumptech.glide.c_2.w(viewId, customPowerMenuLayout) != null) {
                        viewId = R.id.rl_notify_container;
                        RelativeLayout rlNotifyContainer = (RelativeLayout) com.bumptech.glide.c_2.w(viewId,
                                customPowerMenuLayout);
                        if (rlNotifyContainer != null) {
                            viewId = R.id.srl_enable_notify;
                            ShapeRelativeLayout srlEnableNotify = (ShapeRelativeLayout) com.bumptech.glide.c_2.w(viewId,
                                    customPowerMenuLayout);
                            if (srlEnableNotify != null) {
                                viewId = R.id.srl_foreground;
                                ShapeRelativeLayout srlForeground = (ShapeRelativeLayout) com.bumptech.glide.c_2.w(viewId,
                                        customPowerMenuLayout);
                                if (srlForeground != null) {
                                    viewId = R.id.srl_notify_container;
                                    ShapeRelativeLayout srlNotifyContainer = (ShapeRelativeLayout) com.bumptech.glide.c_2
                                            .w(viewId, customPowerMenuLayout);
                                    if (srlNotifyContainer != null) {
                                        viewId = R.id.tb_enable_notify;
                                        ToggleButton tbEnableNotify = (ToggleButton) com.bumptech.glide.c_2.w(viewId,
                                                customPowerMenuLayout);
                                        if (tbEnableNotify != null) {
                                            viewId = R.id.tb_foreground;
                                            ToggleButton tbForeground = (ToggleButton) com.bumptech.glide.c_2.w(viewId,
                                                    customPowerMenuLayout);
                                            if (tbForeground != null) {
                                                viewId = R.id.tb_notify;
                                                ToggleButton tbNotify = (ToggleButton) com.bumptech.glide.c_2.w(viewId,
                                                        customPowerMenuLayout);
                                                if (tbNotify != null) {
                                                    viewId = R.id.tv_enable_notify;
                                                    TextView tvEnableNotify = (TextView) com.bumptech.glide.c_2.w(viewId,
                                                            customPowerMenuLayout);
                                                    if (tvEnableNotify != null) {
                                                        viewId = R.id.tv_foreground;
                                                        TextView tvForeground = (TextView) com.bumptech.glide.c_2.w(viewId,
                                                                customPowerMenuLayout);
                                                        if (tvForeground != null) {
                                                            viewId = R.id.tv_notify;
                                                            if ((TextView) com.bumptech.glide.c_2.w(viewId,
                                                                    customPowerMenuLayout) != null) {
                                                                RelativeLayout root = (RelativeLayout) customPowerMenuLayout;
                                                                binding = new PowerMenuBinding(root, btnNext,
                                                                        rlNotifyContainer, srlEnableNotify, srlForeground,
                                                                        srlNotifyContainer, tbEnableNotify, tbForeground,
                                                                        tbNotify, tvEnableNotify, tvForeground);
                                                                setContentView(root);

                                                                settings = AppConfig.getInstance();

                                                                notificationManager = (NotificationManager) getSystemService(
                                                                        StringUtils.decode("",""));

                                                                DeviceUtils.setStatusBarColor(this,
                                                                        Color.parseColor(StringUtils.decode("","")), false);

                                                                // 设置字体风格
                                                                binding.tvEnableNotify.setTypeface(null);
                                                                binding.tvForeground.setTypeface(null);

                                                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                                                                    ((ShapeRelativeLayout) binding.srlForeground)
                                                                            .setVisibility(View.VISIBLE);
                                                                }

                                                                findViewById(R.id.tvAbolish)
                                                                        .setOnClickListener(new PermissionClickListener(this, 0));
                                                                ((ToggleButton) binding.tbForeground).setChecked(
                                                                        AccessibilityUtils.isAccessibilityServiceEnabled(this));
                                                                ((ToggleButton) binding.tbForeground).setOnCheckedChangeListener(
                                                                        new NotificationSwitchListener(this, 0));
                                                                ((ToggleButton) binding.tbNotify).setChecked(
                                                                        notificationManager.areNotificationsEnabled());
                                                                ((ToggleButton) binding.tbNotify).setOnCheckedChangeListener(
                                                                        new NotificationSwitchListener(this, 1));

                                                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                                                                binding.tbEnableNotify.setChecked(
                                                                        sp.getBoolean(AccessibilityUtils.KEY_POLICY_ACCESS, false));
                                                                binding.tbEnableNotify.setOnCheckedChangeListener(
                                                                        new ActivityHolder(this, 1));

                                                                findViewById(R.id.tv_agree)
                                                                        .setOnClickListener(new PermissionClickListener(this, 1));
                                                                ((MaterialButton) binding.btnNext)
                                                                        .setOnClickListener(new PermissionClickListener(this, 2));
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
        String resourceName = customPowerMenuLayout.getResources().getResourceName(viewId);
        String message = StringUtils.decode("", "").concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DialogUtils.dispatchPermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        boolean accessibilityServiceEnabled = AccessibilityUtils.isAccessibilityServiceEnabled(this);
        if (accessibilityServiceEnabled) {
            settings.setAccessibilityEnabled(true);
            ((ToggleButton) binding.tbForeground).setChecked(true);
        } else {
            AppConfig.setAccessibilityEnabled(false);
            ((ToggleButton) binding.tbForeground).setChecked(false);
        }
        if (null == this.notificationManager || !this.notificationManager.isNotificationPolicyAccessGranted()) {
            binding.tbEnableNotify.setChecked(false);
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(AccessibilityUtils.KEY_POLICY_ACCESS, false).apply();
        }

        if (this.notificationManager.areNotificationsEnabled()) {
            HeadsetBatteryHelper.toggleService(this, true);
            ((ToggleButton) binding.tbNotify).setChecked(true);
            ((RelativeLayout) binding.rlNotifyContainer).setVisibility(View.GONE);
        } else {
            ((ToggleButton) binding.tbNotify).setChecked(false);
            ((RelativeLayout) binding.rlNotifyContainer).setVisibility(View.GONE);
        }

        if (accessibilityServiceEnabled && this.notificationManager.areNotificationsEnabled()) {
            if (this.notificationManager != null && this.notificationManager.isNotificationPolicyAccessGranted()) {

                ((MaterialButton) binding.btnNext).setVisibility(View.VISIBLE);
            }
        }

        super.onResume();
    }
}
