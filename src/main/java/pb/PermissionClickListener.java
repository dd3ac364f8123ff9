/*
 * Click handler for AuthorizationActivity chosen by mode. Mode 0 hides the notification prompt and
 * unchecks tbNotify, and mode 1 requests notification permissions through EasyPermissions. Any
 * other mode calls host.jumpMainPage.
 */
package pb;

import android.view.View;

import app.device.DeviceUtils;
import app.launch.AuthorizationActivity;

import com.gartatra.lntelli.lsland.R;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限授权点击监听器
 * 处理通知权限提示、权限弹窗及跳转主页的点击事件
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final AuthorizationActivity host; // 宿主Activity实例
    public final int mode; // 0：隐藏通知权限提示并关闭开关；1：显示通知权限弹窗；其他：跳转主页

    public PermissionClickListener(AuthorizationActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                host.binding.rlNotifyContainer.setVisibility(View.GONE);
                // If tbNotify was checked, this change fires its checked-change listener, so the
                // switch-off logic runs as well.
                host.binding.tbNotify.setChecked(false);
                break;
            case 1:
                EasyPermissions.requestPermissions(host, host.getString(R.string.post_notify_permission),
                        17,
                        DeviceUtils.notificationPermissions);
                break;
            default:
                host.jumpMainPage(view);
                break;
        }
    }
}
