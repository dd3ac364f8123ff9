/*
 * A LaunchCallback that acts on the AuthorizationActivity held in an ActivityHolder. Mode 0 opens
 * a settings screen through an Intent whose action and extra names come from StringUtils.decode.
 * The Intent carries the component name of NotificationBridgeService both as a string extra and
 * inside a Bundle extra. The mode then records in the default SharedPreferences that the guide was
 * shown. Any other mode finishes the activity.
 */
package pb;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.gartatra.lntelli.lsland.R;

import app.core.NotificationBridgeService;
import app.device.DeviceUtils;
import app.launch.AuthorizationActivity;

import callback.LaunchCallback;

import app.common.ActivityHolder;

import app.util.StringUtils;

/**
 * 通知服务设置启动回调
 * 处理打开通知服务设置页或关闭Activity的逻辑
 */
public final class NotificationServiceLauncher implements LaunchCallback {
    public final ActivityHolder host; // 宿主ActivityHolder容器
    public final int mode; // 回调模式（0：打开通知服务设置，其他：关闭Activity）

    public NotificationServiceLauncher(ActivityHolder host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    /**
     * Both branches cast host.activity to AuthorizationActivity, so the holder must hold that
     * activity.
     */
    public final void launchNotificationService() {
        switch (mode) {
            case 0: // 打开通知服务设置页并记录已打开
                AuthorizationActivity activity = (AuthorizationActivity) host.activity;
                try {
                    var intent = new Intent(StringUtils.decode("", ""));
                    var bundle = new Bundle();
                    // The component name is built from the package name, a decoded string and the
                    // fully qualified class name of the service.
                    String componentName = activity.getPackageName()
                            + StringUtils.decode("", "")
                            + NotificationBridgeService.class.getName();
                    intent.putExtra(StringUtils.decode("", ""), bundle);
                    intent.putExtra(StringUtils.decode("", ""), componentName);
                    bundle.putString(StringUtils.decode("", ""), componentName);
                    // The fade animations replace the default transition into the settings screen.
                    activity.startActivity(
                            intent,
                            ActivityOptions.makeCustomAnimation(
                                    activity,
                                    R.anim.anim_fade_in,
                                    R.anim.anim_fade_out
                            ).toBundle()
                    );
                } catch (Exception e) {
                    // If no activity handles the Intent, startActivity throws and the user sees a
                    // long toast instead.
                    Toast.makeText(activity, R.string.notify_service_not_find, Toast.LENGTH_LONG).show();
                }
                // The flag is written whether or not the settings screen opened, and apply saves
                // it asynchronously.
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .edit()
                        .putBoolean(DeviceUtils.notifyGuideShownKey, true)
                        .apply();
                break;
            default: // 关闭当前Activity
                ((AuthorizationActivity) host.activity).finish();
                break;
        }
    }
}
