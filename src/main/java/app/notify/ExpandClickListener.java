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
        NotifyAdapter adp,
        NotifyItemBinding holder,
        IsInfoBean info,
        String key,
        NotifyViewHolder vh)
    {
        adapter = adp;
        itemHolder = holder;
        this.info = info;
        this.key = key;
        rowHolder = vh;
    }

    @Override
    public void onClick(View view)
    {
        IsInfoBean info = this.info;
        String key = this.key;
        NotifyViewHolder holder = this.rowHolder;

        adapter.getClass();

        NotifyItemBinding itemHolder = this.itemHolder;
        TextView txTitle = itemHolder.contentText;
        ImageView btnExpand = itemHolder.replyButton;
        LinearLayout actionsBar = itemHolder.actionsLayout;

        if (actionsBar.getVisibility() == View.VISIBLE)
        { // collapse actions and reset title to given content
            btnExpand.setImageResource(R.drawable.icon_down_arr);
            actionsBar.setVisibility(View.GONE);
            itemHolder.previewView.setVisibility(View.GONE);

            IsInfoBean localLast = info.infoMap.get(key);
            //noinspection DataFlowIssue
            txTitle.setText(localLast.content.toString());
        }
        else
        { // expand actions and show the big content if present
            IsInfoBean localLast = info.infoMap.get(key);
            //noinspection DataFlowIssue
            if (!localLast.bigContent.toString().isEmpty()) {
                localLast = info.infoMap.get(key);
                //noinspection DataFlowIssue
                txTitle.setText(localLast.bigContent.toString());
            }

            btnExpand.setImageResource(R.drawable.icon_up_arr);
            actionsBar.setVisibility(View.VISIBLE);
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
                actionsBar.setPadding(0, 0, 0, 0);
            }
        }
    }
}
