/*
 * Toggles one notification row between collapsed and expanded, using the actions bar's visibility
 * as the current state. Collapsing shows the down arrow, hides the actions and reply areas and
 * restores the short content. Expanding shows the up arrow, swaps in the big content when it is
 * non-empty and clears the actions bar. It then either posts a PaddingRunnable to refill the bar
 * with action buttons or zeroes the bar's padding when the entry has no actions.
 */
package app.notify;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import binding.NotifyItemBinding;

public final class ExpandClickListener implements View.OnClickListener {
    public final IsInfoBean info;
    public final NotifyItemBinding itemHolder;
    public final NotifyViewHolder rowHolder;
    public final String key;
    public final NotifyAdapter adapter;

    public ExpandClickListener(
        NotifyAdapter adapter,
        NotifyItemBinding itemHolder,
        IsInfoBean info,
        String key,
        NotifyViewHolder rowHolder)
    {
        this.adapter = adapter;
        this.itemHolder = itemHolder;
        this.info = info;
        this.key = key;
        this.rowHolder = rowHolder;
    }

    @Override
    public void onClick(View view)
    {
        IsInfoBean info = this.info;
        String key = this.key;
        NotifyViewHolder holder = this.rowHolder;

        // getClass() throws NullPointerException when the adapter is null, before any view
        // changes.
        adapter.getClass();

        NotifyItemBinding itemHolder = this.itemHolder;
        TextView contentText = itemHolder.contentText;
        ImageView btnExpand = itemHolder.expandButton;
        LinearLayout actionsBar = itemHolder.actionsLayout;

        if (actionsBar.getVisibility() == View.VISIBLE)
        { // collapse actions and reset title to given content
            btnExpand.setImageResource(R.drawable.icon_down_arr);
            actionsBar.setVisibility(View.GONE);
            itemHolder.replyContainer.setVisibility(View.GONE);

            // The entry is looked up by key on every click; a missing key throws
            // NullPointerException here, and nothing catches it.
            IsInfoBean entry = info.infoMap.get(key);
            //noinspection DataFlowIssue
            contentText.setText(entry.content.toString());
        }
        else
        { // expand actions and show the big content if present
            IsInfoBean entry = info.infoMap.get(key);
            //noinspection DataFlowIssue
            if (!entry.bigContent.toString().isEmpty()) {
                entry = info.infoMap.get(key);
                //noinspection DataFlowIssue
                contentText.setText(entry.bigContent.toString());
            }

            btnExpand.setImageResource(R.drawable.icon_up_arr);
            actionsBar.setVisibility(View.VISIBLE);
            // Old buttons are removed first so repeated expands do not stack duplicates; the
            // refill happens later in the posted runnable.
            actionsBar.removeAllViews();
            if (
                info.infoMap
                .get(key).actions != null)
            {
                new Handler().post(
                    new PaddingRunnable(adapter, itemHolder, info, key, holder)
                );
            }
            else
            {
                // Without actions the empty bar gets no padding, so it takes up no visible space.
                actionsBar.setPadding(0, 0, 0, 0);
            }
        }
    }
}
