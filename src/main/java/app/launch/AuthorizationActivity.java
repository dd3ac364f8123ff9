/*
 * Walks the user through the permissions the app needs: an accessibility service, posting
 * notifications and notification policy access. Each has a toggle, and a next button leads on to
 * MainPageActivity. onCreate checks every required view, wraps them in a PowerMenuBinding, sets
 * each toggle from the current system or preference state and attaches listeners. onResume
 * re-reads that state every time the screen returns, for example after the user comes back from
 * system settings. It shows the next button only once all three are in place. Runtime permission
 * results go through EasyPermissions, which calls the PermissionCallbacks methods here.
 */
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
    /**
     * Set in onCreate from getSystemService and then read on every onResume to check the
     * notification and policy-access state.
     */
    public NotificationManager notificationManager;
    public PowerMenuBinding binding;
    public AppConfig settings;

    public void jumpMainPage(View v) {
        // Opens the main page with a right-slide transition and finishes this screen, so back does
        // not return here.
        Intent mainIntent = new Intent(this, MainPageActivity.class);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
        finish();
    }


    /**
     * A permission that is permanently denied can only be granted in system settings. In that case
     * the settings dialog is shown and the method returns without a toast or any toggle change.
     */
    public final void onPermissionsDenied(int requestCode, List perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
            return;
        }
        Toast.makeText(this, this.getString(R.string.permission_not_authorization), Toast.LENGTH_LONG).show();
        // Only request code 17 resets tbNotify. Denials for other codes show the toast and leave
        // the toggles alone.
        if (17 == requestCode) {
            binding.tbNotify.setChecked(false);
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

        // The layout is inflated with no parent, and its root becomes the content view once every
        // lookup below succeeds.
        View authorizationLayout = getLayoutInflater().inflate(R.layout.is_activity_authorization, null, false);
        // viewId is updated before each lookup, so after the first null result it names the
        // missing view for the exception at the end of the method. Some views are only checked
        // here and are not kept in the binding.
        int viewId = R.id.btn_next;
        MaterialButton btnNext = (MaterialButton) authorizationLayout.findViewById(viewId);
        if (btnNext != null) {
            viewId = R.id.iv_enable_notify;
            if ((ImageView) authorizationLayout.findViewById(viewId) != null) {
                viewId = R.id.iv_foreground;
                if ((ImageView) authorizationLayout.findViewById(viewId) != null) {
                    viewId = R.id.iv_notify;
                    if ((ImageView) authorizationLayout.findViewById(viewId) != null) {
                        viewId = R.id.rl_notify_container;
                        RelativeLayout rlNotifyContainer = (RelativeLayout)
                                authorizationLayout.findViewById(viewId);
                        if (rlNotifyContainer != null) {
                            viewId = R.id.srl_enable_notify;
                            ShapeRelativeLayout srlEnableNotify = (ShapeRelativeLayout)
                                    authorizationLayout.findViewById(viewId);
                            if (srlEnableNotify != null) {
                                viewId = R.id.srl_foreground;
                                ShapeRelativeLayout srlForeground = (ShapeRelativeLayout)
                                        authorizationLayout.findViewById(viewId);
                                if (srlForeground != null) {
                                    viewId = R.id.srl_notify_container;
                                    ShapeRelativeLayout srlNotifyContainer = (ShapeRelativeLayout)
                                            authorizationLayout.findViewById(viewId);
                                    if (srlNotifyContainer != null) {
                                        viewId = R.id.tb_enable_notify;
                                        ToggleButton tbEnableNotify = (ToggleButton)
                                                authorizationLayout.findViewById(viewId);
                                        if (tbEnableNotify != null) {
                                            viewId = R.id.tb_foreground;
                                            ToggleButton tbForeground = (ToggleButton)
                                                    authorizationLayout.findViewById(viewId);
                                            if (tbForeground != null) {
                                                viewId = R.id.tb_notify;
                                                ToggleButton tbNotify = (ToggleButton)
                                                        authorizationLayout.findViewById(viewId);
                                                if (tbNotify != null) {
                                                    viewId = R.id.tv_enable_notify;
                                                    TextView tvEnableNotify = (TextView)
                                                            authorizationLayout.findViewById(viewId);
                                                    if (tvEnableNotify != null) {
                                                        viewId = R.id.tv_foreground;
                                                        TextView tvForeground = (TextView)
                                                                authorizationLayout.findViewById(viewId);
                                                        if (tvForeground != null) {
                                                            viewId = R.id.tv_notify;
                                                            if ((TextView)
                                                                    authorizationLayout.findViewById(viewId) != null) {
                                                                // The layout root has to be a RelativeLayout,
                                                                // otherwise this cast throws ClassCastException.
                                                                RelativeLayout root = (RelativeLayout) authorizationLayout;
                                                                binding = new PowerMenuBinding(root, btnNext,
                                                                        rlNotifyContainer, srlEnableNotify, srlForeground,
                                                                        srlNotifyContainer, tbEnableNotify, tbForeground,
                                                                        tbNotify, tvEnableNotify, tvForeground);
                                                                setContentView(root);

                                                                settings = AppConfig.getInstance();

                                                                // The returned service is cast to
                                                                // NotificationManager, and onResume depends on this
                                                                // field.
                                                                notificationManager = (NotificationManager) getSystemService(
                                                                        StringUtils.decode("",""));

                                                                DeviceUtils.setStatusBarColor(this,
                                                                        Color.parseColor(StringUtils.decode("","")), false);

                                                                // 设置字体风格
                                                                binding.tvEnableNotify.setTypeface(null);
                                                                binding.tvForeground.setTypeface(null);

                                                                // The accessibility row is made visible only on
                                                                // Android 12 (API 31, VERSION_CODES.S) and later. On
                                                                // earlier versions it keeps the visibility set in
                                                                // the layout.
                                                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                                                                    binding.srlForeground
                                                                            .setVisibility(View.VISIBLE);
                                                                }

                                                                findViewById(R.id.tvAbolish)
                                                                        .setOnClickListener(new PermissionClickListener(this, 0));
                                                                // Each toggle is set from the real state before its
                                                                // listener is attached, so these initial setChecked
                                                                // calls do not run the listeners.
                                                                binding.tbForeground.setChecked(
                                                                        DeviceUtils.isAccessibilityServiceEnabled(this));
                                                                binding.tbForeground.setOnCheckedChangeListener(
                                                                        new NotificationSwitchListener(this, 0));
                                                                binding.tbNotify.setChecked(
                                                                        notificationManager.areNotificationsEnabled());
                                                                binding.tbNotify.setOnCheckedChangeListener(
                                                                        new NotificationSwitchListener(this, 1));

                                                                // This toggle reflects a stored flag, false by
                                                                // default, rather than a system query. onResume
                                                                // clears the flag whenever policy access is missing.
                                                                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                                                                binding.tbEnableNotify.setChecked(
                                                                        prefs.getBoolean(DeviceUtils.notifyGuideShownKey, false));
                                                                binding.tbEnableNotify.setOnCheckedChangeListener(
                                                                        new ActivityHolder(this, 1));

                                                                findViewById(R.id.tv_agree)
                                                                        .setOnClickListener(new PermissionClickListener(this, 1));
                                                                // Index 2 handles the next button, 0 handles
                                                                // tvAbolish and 1 handles tv_agree, all through
                                                                // PermissionClickListener.
                                                                binding.btnNext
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
        // Reached only when a lookup returned null. The missing view's resource name goes into the
        // message, and the NullPointerException stops activity creation.
        String resourceName = authorizationLayout.getResources().getResourceName(viewId);
        String message = StringUtils.decode("", "").concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        // The accessibility state is read once and used both for its toggle and for the
        // next-button check at the end.
        boolean accessibilityServiceEnabled = DeviceUtils.isAccessibilityServiceEnabled(this);
        if (accessibilityServiceEnabled) {
            settings.setAccessibilityEnabled(true);
            binding.tbForeground.setChecked(true);
        } else {
            AppConfig.setAccessibilityEnabled(false);
            binding.tbForeground.setChecked(false);
        }
        // Missing policy access clears both the toggle and the stored flag, so the next onCreate
        // also starts with that toggle off.
        if (null == this.notificationManager || !this.notificationManager.isNotificationPolicyAccessGranted()) {
            binding.tbEnableNotify.setChecked(false);
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(DeviceUtils.notifyGuideShownKey, false).apply();
        }

        // With notifications enabled, the service is turned on and the notification prompt
        // container is hidden. Otherwise the prompt is shown again.
        if (this.notificationManager.areNotificationsEnabled()) {
            HeadsetBatteryHelper.toggleService(this, true);
            binding.tbNotify.setChecked(true);
            binding.rlNotifyContainer.setVisibility(View.GONE);
        } else {
            binding.tbNotify.setChecked(false);
            binding.rlNotifyContainer.setVisibility(View.VISIBLE);
        }

        // The next button appears only when accessibility, notifications and policy access are all
        // granted. This method never hides it again once it is visible.
        if (accessibilityServiceEnabled && this.notificationManager.areNotificationsEnabled()) {
            if (this.notificationManager != null && this.notificationManager.isNotificationPolicyAccessGranted()) {

                binding.btnNext.setVisibility(View.VISIBLE);
            }
        }

        // The superclass onResume is called last, after all toggles and visibility have been
        // brought up to date.
        super.onResume();
    }
}
