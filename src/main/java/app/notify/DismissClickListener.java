/*
 * Click handler that fires the stored PendingIntent of one notification entry, found by key in
 * info's infoMap. It then removes the row from its container and drops the entry from the map.
 */
package app.notify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import binding.NotifyItemBinding;

public final class DismissClickListener implements View.OnClickListener {
    public final IsInfoBean info;
    public final NotifyItemBinding holder;
    public final LinearLayout container;
    public final String key;

    public DismissClickListener(IsInfoBean info, String key, LinearLayout container, NotifyItemBinding holder) {
        this.info = info;
        this.key = key;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        IsInfoBean info = this.info;
        String key = this.key;
        ViewGroup container = this.container;
        LinearLayout row = holder.rowView;
        try {
            IsInfoBean entry = info.infoMap.get(key);
            //noinspection DataFlowIssue
            if (entry.pendingIntent != null) {
                entry = info.infoMap.get(key);
                //noinspection DataFlowIssue
                entry.pendingIntent.send();
                // Removal comes after send(), so if sending throws, both the row and the map entry
                // stay.
                container.removeView(row);
                info.infoMap.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
