/*
 * Click handler for one notification action button. It captures the adapter, the notification
 * info, the action's position, its button container and the row holder. On click it passes them
 * unchanged to a MenuRunnable posted on a new Handler, so the action runs on a later pass of the
 * current thread's looper rather than inside the click.
 */
package app.notify;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

public final class ActionClickListener implements View.OnClickListener {
    public final IsInfoBean info;
    public final int position;
    public final LinearLayout container;
    public final NotifyViewHolder holder;
    public final NotifyAdapter adapter;

    public ActionClickListener(NotifyAdapter adapter, IsInfoBean info, int position, LinearLayout container, NotifyViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        IsInfoBean info = this.info;
        int position = this.position;
        LinearLayout container = this.container;
        NotifyViewHolder holder = this.holder;

        // getClass() throws NullPointerException when the adapter is null, so a missing adapter
        // fails here before anything is posted.
        adapter.getClass();
        new Handler().post(new MenuRunnable(adapter, info, position, container, holder));
    }

}
