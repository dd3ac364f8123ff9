/*
 * A switch listener for AuthorizationActivity with two roles chosen by mode. In mode 0, turning
 * the switch on opens IntroActivity. Turning it off sends a startService Intent for AppApplication
 * with an int extra of 0 and hides btnNext. Any other mode handles the notification switch. Off
 * hides btnNext and stops the helper service. On checks that notifications are enabled, then
 * starts the helper service and shows btnNext only if accessibility is also enabled; otherwise it
 * reveals rlNotifyContainer.
 */
package pb;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import app.core.AppApplication;
import app.device.DeviceUtils;
import app.device.HeadsetBatteryHelper;
import app.launch.AuthorizationActivity;
import app.launch.IntroActivity;

import app.util.StringUtils;

/**
 * 通知开关切换监听器
 * 处理服务开关与通知权限开关的逻辑，关联权限检查与服务启停
 */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AuthorizationActivity host; // 宿主Activity实例
    public final int mode; // 0：服务开关监听；其他：通知权限开关监听

    public NotificationSwitchListener(AuthorizationActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                if (isChecked) {
                    host.startActivity(new Intent(host, IntroActivity.class));
                } else {
                    try {
                        // Any Throwable from startService is caught, so btnNext is hidden even
                        // when the call fails.
                        host.startService(
                                new Intent(host, AppApplication.class)
                                        .putExtra(StringUtils.decode("", ""),
                                                0));
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                    host.binding.btnNext.setVisibility(View.GONE);
                }
                break;
            default:
                if (!isChecked) {
                    host.binding.btnNext.setVisibility(View.GONE);
                }
                if (isChecked) {
                    // btnNext appears only when both permissions are granted. If notifications are
                    // on but accessibility is off, the service still starts and the button stays
                    // as it was.
                    if (host.notificationManager.areNotificationsEnabled()) {
                        if (DeviceUtils.isAccessibilityServiceEnabled(host)) {
                            host.binding.btnNext.setVisibility(View.VISIBLE);
                        }
                        HeadsetBatteryHelper.toggleService(host, true);
                    } else {
                        // When notifications are blocked, the service is not started and the
                        // prompt container is shown while the switch stays checked.
                        host.binding.rlNotifyContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    HeadsetBatteryHelper.toggleService(host, false);
                }
                break;
        }
    }
}
