/*
 * A long press removes a clearable notification row from NotifyListAdapter's list. Unless the
 * entry is local, it also cancels the matching system notification through the bridge service by
 * its key. It then rebinds the list and shrinks the island once the list is empty.
 */
package app.notify;

import android.service.notification.NotificationListenerService;
import android.view.View;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import app.core.AppApplication;
import app.core.NotificationBridgeService;

import java.util.ArrayList;

public final class DismissLongClickListener implements View.OnLongClickListener {

    public final NotifyListAdapter adapter;
    public final ItemViewHolder holder;

    public DismissLongClickListener(NotifyListAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        ArrayList list = this.adapter.items;
        // The position is read on each press and bounds-checked, because it is NO_POSITION (-1)
        // while the row is detached or the list is changing.
        if (absoluteAdapterPosition >= 0 && absoluteAdapterPosition < list.size()) {
            IsInfoBean info = (IsInfoBean) list.get(absoluteAdapterPosition);
            // Entries whose isClear flag is false are not removed, and the press does nothing.
            if (info.isClear) {
                list.remove(info);
                if (!info.isLocal) {
                    NotificationListenerService notificationListenerService = NotificationBridgeService.instance;
                    String key = info.key;
                    // getClass() throws if the service instance is null, and it sits outside the
                    // try, so only failures from cancelNotification itself are caught and logged.
                    notificationListenerService.getClass();
                    try {
                        notificationListenerService.cancelNotification(key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Every row is rebound, since the removed index is not reported to the adapter.
                this.adapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    ((AppApplication) this.adapter.host).shrinkIsland();
                }
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
