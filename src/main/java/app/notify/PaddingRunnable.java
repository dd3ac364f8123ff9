/*
 * Deferred step of expanding a notification row. It gives the actions bar 10 dp top and 5 dp
 * bottom padding, converted to pixels with the adapter's context. It then asks the adapter to add
 * the action buttons of the entry found by key in infoMap.
 */
package app.notify;

import android.content.Context;
import android.view.View;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import app.device.DeviceUtils;
import binding.NotifyItemBinding;

public final class PaddingRunnable implements Runnable {
    public final NotifyItemBinding holder;
    public final IsInfoBean info;
    public final String key;
    public final NotifyViewHolder viewHolder;
    public final NotifyAdapter adapter;

    public PaddingRunnable(
        NotifyAdapter adapter,
        NotifyItemBinding itemHolder,
        IsInfoBean info,
        String key,
        NotifyViewHolder viewHolder)
    {
        this.adapter = adapter;
        holder = itemHolder;
        this.info = info;
        this.key = key;
        this.viewHolder = viewHolder;
    }

    @Override
    public void run()
    {
        NotifyItemBinding itemHolder = this.holder;
        View actionRow = itemHolder.actionsLayout;
        Context context = adapter.context;
        // The int cast drops any fractional pixels that dpToPx returns.
        actionRow.setPadding(
            0,
            (int) DeviceUtils.dpToPx(context,  10),
            0,
            (int) DeviceUtils.dpToPx(context, 5)
        );

        // The entry is fetched when the runnable runs, so it reflects the map at that moment
        // rather than at the time of posting.
        IsInfoBean entry = info.infoMap.get(key);
        //noinspection DataFlowIssue
        adapter.addActionButtons(entry, itemHolder.actionsLayout, viewHolder);
    }
}
