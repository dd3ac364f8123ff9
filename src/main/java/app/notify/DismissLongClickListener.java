package app.notify;

import android.content.Context;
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
        NotifyListAdapter iS_adapter = this.adapter;
        iS_adapter.getClass();
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        ArrayList list = iS_adapter.items;
        if (absoluteAdapterPosition >= 0 && absoluteAdapterPosition < list.size()) {
            IsInfoBean isInfo = (IsInfoBean) list.get(absoluteAdapterPosition);
            if (isInfo.isClear) {
                list.remove(isInfo);
                if (!isInfo.isLocal) {
                    NotificationListenerService notificationListenerService = NotificationBridgeService.instance;
                    String key = isInfo.key;
                    notificationListenerService.getClass();
                    try {
                        notificationListenerService.cancelNotification(key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                iS_adapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    ((AppApplication) (Context) iS_adapter.host).shrinkIsland();
                }
            }
        }
        return false;
    }
}
