package app.launch;

import android.app.NotificationManager;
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

import app.binding.PowerMenuBinding;
import app.common.ActivityHolder;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import pb.NotificationSwitchListener;
import pb.PermissionClickListener;
import app.device.DeviceUtils;
import app.util.StringUtils;

import com.gartatra.lntelli.lsland.R;
import com.google.android.material.button.MaterialButton;
import com.hjq.shape.layout.ShapeRelativeLayout;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AuthorizationActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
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
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
            return;
        }
        Toast.makeText(this, this.getString(R.string.permission_not_authorization), Toast.LENGTH_LONG).show();
        if (17 == requestCode) {
            ((ToggleButton) binding.tbNotify).setChecked(false);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View customPowerMenuLayout = getLayoutInflater().inflate(R.layout.is_activity_authorization, null, false);
        int viewId = R.id.btn_next;
        MaterialButton btnNext = (MaterialButton) customPowerMenuLayout.findViewById(viewId);
        if (btnNext != null) {
            viewId = R.id.iv_enable_notify;
            if ((ImageView) customPowerMenuLayout.findViewById(viewId) != null) {
                viewId = R.id.iv_foreground;
                if ((ImageView) customPowerMenuLayout.findViewById(viewId) != null) {
                    viewId = R.id.iv_notify;
                    if ((ImageView) customPowerMenuLayout.findViewById(viewId) != null) {
                        viewId = R.id.rl_notify_container;
                        RelativeLayout rlNotifyContainer = (RelativeLayout)
                                customPowerMenuLayout.findViewById(viewId);
                        if (rlNotifyContainer != null) {
                            viewId = R.id.srl_enable_notify;
                            ShapeRelativeLayout srlEnableNotify = (ShapeRelativeLayout)
                                    customPowerMenuLayout.findViewById(viewId);
                            if (srlEnableNotify != null) {
                                viewId = R.id.srl_foreground;
                                ShapeRelativeLayout srlForeground = (ShapeRelativeLayout)
                                        customPowerMenuLayout.findViewById(viewId);
                                if (srlForeground != null) {
                                    viewId = R.id.srl_notify_container;
                                    ShapeRelativeLayout srlNotifyContainer = (ShapeRelativeLayout)
                                            customPowerMenuLayout.findViewById(viewId);
                                    if (srlNotifyContainer != null) {
                                        viewId = R.id.tb_enable_notify;
                                        ToggleButton tbEnableNotify = (ToggleButton)
                                                customPowerMenuLayout.findViewById(viewId);
                                        if (tbEnableNotify != null) {
                                            viewId = R.id.tb_foreground;
                                            ToggleButton tbForeground = (ToggleButton)
                                                    customPowerMenuLayout.findViewById(viewId);
                                            if (tbForeground != null) {
                                                viewId = R.id.tb_notify;
                                                ToggleButton tbNotify = (ToggleButton)
                                                        customPowerMenuLayout.findViewById(viewId);
                                                if (tbNotify != null) {
                                                    viewId = R.id.tv_enable_notify;
                                                    TextView tvEnableNotify = (TextView)
                                                            customPowerMenuLayout.findViewById(viewId);
                                                    if (tvEnableNotify != null) {
                                                        viewId = R.id.tv_foreground;
                                                        TextView tvForeground = (TextView)
                                                                customPowerMenuLayout.findViewById(viewId);
                                                        if (tvForeground != null) {
                                                            viewId = R.id.tv_notify;
                                                            if ((TextView)
                                                                    customPowerMenuLayout.findViewById(viewId) != null) {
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
                                                                        DeviceUtils.isAccessibilityServiceEnabled(this));
                                                                ((ToggleButton) binding.tbForeground).setOnCheckedChangeListener(
                                                                        new NotificationSwitchListener(this, 0));
                                                                ((ToggleButton) binding.tbNotify).setChecked(
                                                                        notificationManager.areNotificationsEnabled());
                                                                ((ToggleButton) binding.tbNotify).setOnCheckedChangeListener(
                                                                        new NotificationSwitchListener(this, 1));

                                                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                                                                binding.tbEnableNotify.setChecked(
                                                                        sp.getBoolean(DeviceUtils.notifyGuideShownKey, false));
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
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        boolean accessibilityServiceEnabled = DeviceUtils.isAccessibilityServiceEnabled(this);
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
                    .putBoolean(DeviceUtils.notifyGuideShownKey, false).apply();
        }

        if (this.notificationManager.areNotificationsEnabled()) {
            HeadsetBatteryHelper.toggleService(this, true);
            ((ToggleButton) binding.tbNotify).setChecked(true);
            ((RelativeLayout) binding.rlNotifyContainer).setVisibility(View.GONE);
        } else {
            ((ToggleButton) binding.tbNotify).setChecked(false);
            ((RelativeLayout) binding.rlNotifyContainer).setVisibility(View.VISIBLE);
        }

        if (accessibilityServiceEnabled && this.notificationManager.areNotificationsEnabled()) {
            if (this.notificationManager != null && this.notificationManager.isNotificationPolicyAccessGranted()) {

                ((MaterialButton) binding.btnNext).setVisibility(View.VISIBLE);
            }
        }

        super.onResume();
    }
}
