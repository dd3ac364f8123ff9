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

    public DismissClickListener(IsInfoBean info, String key, LinearLayout container, NotifyItemBinding h) {
        this.info = info;
        this.key = key;
        this.container = container;
        holder = h;
    }

    @Override
    public void onClick(View view) {
        IsInfoBean info = this.info;
        String key = this.key;
        ViewGroup container = this.container;
        LinearLayout row = (LinearLayout) holder.rowView;
        try {
            IsInfoBean localLast = info.infoMap.get(key);
            //noinspection DataFlowIssue
            if (localLast.pendingIntent != null) {
                localLast = info.infoMap.get(key);
                //noinspection DataFlowIssue
                localLast.pendingIntent.send();
                container.removeView(row);
                info.infoMap.remove(key);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
