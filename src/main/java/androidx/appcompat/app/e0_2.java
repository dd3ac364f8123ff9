package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import java.util.ArrayList;

import app.core.AppApplication;
import app.core.NotificationBridgeService;

// R8-merged BroadcastReceiver (target, kind). 7: the island's receiver of notification items sent by
// NotificationBridgeService: a new key adds the item to the pills and the cards, a known key updates the item
// in place, a removal takes it out; then the island redraws.
public final class e0_2 extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public e0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppApplication service = (AppApplication) target;
        String key = intent.getStringExtra(NotificationBridgeService.EXTRA_KEY);
        if (key == null || service.mainAdapter == null) {
            return;
        }
        if (intent.getBooleanExtra(NotificationBridgeService.EXTRA_REMOVED, false)) {
            remove(service.islandItems, key);
            remove(service.bigItems, key);
            service.notificationAdapter.notifyDataSetChanged();
            service.refreshItems(false);
            return;
        }
        IsInfoBean pending = NotificationBridgeService.items.get(key);
        if (pending == null || AppApplication.isBlank(pending)) {
            return;
        }
        IsInfoBean current = find(service.islandItems, key);
        if (current == null) {
            current = find(service.bigItems, key);
            if (current == null) {
                current = pending;
            } else {
                update(current, pending);
            }
            service.islandItems.add(current);
        } else {
            update(current, pending);
        }
        if (find(service.bigItems, key) == null) {
            service.bigItems.add(current);
        }
        service.notificationAdapter.notifyDataSetChanged();
        service.refreshItems(true);
    }

    private static void update(IsInfoBean current, IsInfoBean pending) {
        AppApplication.copyFrom(current, pending);
        // what copyFrom leaves: the group rows, the incoming-call mark and the media position
        current.infoMap.clear();
        current.infoMap.putAll(pending.infoMap);
        current.callInDescribe = pending.callInDescribe;
        current.duration = pending.duration;
        current.local = pending.local;
    }

    private static IsInfoBean find(ArrayList list, String key) {
        for (Object item : list) {
            IsInfoBean bean = (IsInfoBean) item;
            if (key.equals(bean.key)) {
                return bean;
            }
        }
        return null;
    }

    private static void remove(ArrayList list, String key) {
        IsInfoBean bean = find(list, key);
        if (bean != null) {
            list.remove(bean);
        }
    }
}
