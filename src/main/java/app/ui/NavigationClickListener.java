/*
 * Handles clicks on the menu's add buttons. Action 0 opens AppListActivity and action 1 opens
 * ControllerSelectActivity. Any other action opens the contact picker if contact permission is
 * held, or else shows a toast and opens PowerMenuActivity. Every branch calls fadeOut on the
 * context, so it must be the AppApplication instance.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gartatra.lntelli.lsland.R;

import app.launch.AppListActivity;
import app.launch.ContactPickerActivity;
import app.launch.ControllerSelectActivity;
import app.launch.PowerMenuActivity;

import app.core.AppApplication;

import pub.devrel.easypermissions.EasyPermissions;

import app.device.DeviceUtils;
import app.device.HeadsetBatteryHelper;
import app.util.StringUtils;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;

    public NavigationClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The context is the application, not an Activity, and starting an activity from
                // such a context requires FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(new Intent(context, AppListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                ((AppApplication) context).fadeOut();
                break;
            case 1:
                context.startActivity(new Intent(context, ControllerSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                ((AppApplication) context).fadeOut();
                break;
            default:
                String[] permissionsToCheck = DeviceUtils.contactPermissions;
                int batteryState = HeadsetBatteryHelper.noBattery;
                // Without contact permission the menu still fades out first, then the user sees
                // the permission message and lands in PowerMenuActivity with an action set on the
                // intent.
                if (EasyPermissions.hasPermissions(context, permissionsToCheck)) {
                    context.startActivity(new Intent(context, ContactPickerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    ((AppApplication) context).fadeOut();
                } else {
                    ((AppApplication) context).fadeOut();
                    Toast.makeText(context, context.getString(R.string.contacts_permission), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, PowerMenuActivity.class);
                    intent.setAction(StringUtils.decode("", ""));
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
        }
    }
}
