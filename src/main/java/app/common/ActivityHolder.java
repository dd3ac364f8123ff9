package app.common;

import android.app.Activity;
import android.widget.CompoundButton;

import pb.NotificationServiceLauncher;

// R8 merged listener holding an activity. Kind 1 (AuthorizationActivity's tb_enable_notify): switching
// notification access on opens the notification-listener settings (NotificationServiceLauncher kind 0).
public final class ActivityHolder implements CompoundButton.OnCheckedChangeListener {
    public final Activity activity;
    public final int kind;

    public ActivityHolder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 1 && isChecked) {
            new NotificationServiceLauncher(this, 0).launchNotificationService();
        }
    }
}
