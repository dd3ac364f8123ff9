/*
 * Copies the title, tap intent, reply inputs and resource icon id of a Notification.Action into
 * final fields, so a card can show and fire one action without keeping the Action itself.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.drawable.Icon;

// One action button of a notification, as the island's cards show and send it.
public final class NotificationActionInfo {
    public final CharSequence title;
    // drawable resource id in the posting app's package
    public final int icon;
    public final PendingIntent actionIntent;
    public final RemoteInput[] remoteInputs;

    public NotificationActionInfo(Notification.Action action) {
        title = action.title;
        Icon actionIcon = action.getIcon();
        // Only a resource-type icon has an id; a bitmap, URI or missing icon leaves 0, so readers
        // must treat 0 as no icon.
        icon = actionIcon != null && actionIcon.getType() == Icon.TYPE_RESOURCE ? actionIcon.getResId() : 0;
        actionIntent = action.actionIntent;
        remoteInputs = action.getRemoteInputs();
    }
}
