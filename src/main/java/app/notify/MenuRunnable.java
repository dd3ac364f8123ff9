/*
 * One Runnable serving two callers, chosen by the mode each constructor sets and sharing fields
 * typed as Object. Mode 0, from ActionClickListener, runs a notification action. An action with
 * remote inputs opens the reply area and wires its send button and editor to reply listeners; any
 * other action sends its PendingIntent, may collapse the action container and may call
 * shrinkToPill. Mode 1, from SysControllersAdapter, plays a tile's marker animation and sets its
 * label.
 */
package app.notify;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;

import app.core.AppApplication;
import app.core.NotificationActionInfo;
import app.util.StringUtils;

import java.util.ArrayList;

public final class MenuRunnable implements Runnable {
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final Object layout;
    public final Object holder;
    public final int index;
    public final int mode;

    /**
     * Mode 0: data holds the info, layout the action container, index the action position and
     * holder the row holder.
     */
    public MenuRunnable(NotifyAdapter adapter, IsInfoBean info, int position, LinearLayout container, NotifyViewHolder holder) {
        mode = 0;
        this.adapter = adapter;
        data = info;
        index = position;
        layout = container;
        this.holder = holder;
    }

    /**
     * Mode 1: data holds the tile holder, layout and holder carry the start and end markers as
     * strings, and index is the adapter position.
     */
    public MenuRunnable(SysControllersAdapter adapter, QuickTileHolder holder, String markerStart, String markerEnd, int index) {
        mode = 1;
        this.adapter = adapter;
        data = holder;
        layout = markerStart;
        this.holder = markerEnd;
        this.index = index;
    }

    @Override
    public void run() {

        // Any mode other than 0 falls to default, and only the two constructors set mode.
        switch (mode) {

            case 0: {
                NotifyAdapter adapter = (NotifyAdapter) this.adapter;
                IsInfoBean info = (IsInfoBean) this.data;
                int position = this.index;
                LinearLayout container = (LinearLayout) this.layout;
                NotifyViewHolder holder = (NotifyViewHolder) this.holder;

                adapter.getClass();
                //noinspection DataFlowIssue
                if (info.actions.get(position).remoteInputs != null)
                {
                    ArrayList<NotificationActionInfo> actions = info.actions;
                    // Walks two parents up from the action container to the card and takes its
                    // first child as the reply view; a card with no children gives null, so
                    // nothing is wired.
                    LinearLayout card = (LinearLayout) container.getParent().getParent();
                    View replyView = card.getChildAt(0);
                    if (replyView != null) {
                        replyView.setVisibility(View.VISIBLE);
                        replyView.findViewById(R.id.call_notify_iv_sender).setVisibility(View.VISIBLE);
                        // Both the send button and the editor's action get listeners holding the
                        // action list and position, so either one can deliver the reply.
                        replyView.findViewById(R.id.call_notify_iv_sender).setOnClickListener(
                            new ReplySendClickListener(adapter, actions, position, replyView)
                        );
                        ((EditText) replyView.findViewById(R.id.call_notify_ed_reply)).setOnEditorActionListener(
                            new ReplyEditorActionListener(adapter, actions, position, replyView, container)
                        );
                    }

                } else {
                    // A failing send is caught and printed, and the shrinkToPill check below still
                    // runs.
                    try {
                        if (info.actions.get(position).actionIntent != null) {
                            info.actions.get(position).actionIntent.send();
                        }
                        if (!info.mouBoard.equals(StringUtils.decode("", ""))) {
                            holder.binding.callNotifyIvPush
                                .setImageResource(R.drawable.icon_down_arr);
                            container.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This check sits outside the try, so it runs even when sending failed.
                    if (info.assort.equalsIgnoreCase(StringUtils.decode("", ""))) {
                        ((AppApplication) adapter.context).shrinkToPill();
                    }
                }
                break;
            }


            default: {
                SysControllersAdapter adapter = (SysControllersAdapter) this.adapter;
                QuickTileHolder holder = (QuickTileHolder) this.data;
                String markerStart = (String) this.layout;
                String markerEnd = (String) this.holder;
                // Items are read when the runnable runs, at the index captured when it was posted.
                AppApplication app = ((AppApplication) adapter.context);
                app.prefsHolder
                    .playMarkerAnimation((LottieAnimationView) holder.binding.e, markerStart, markerEnd, 
((MenuBean) adapter.items.get(this.index)).isSelected);
                ((TextView) holder.binding.f).setText(((MenuBean) adapter.items.get(this.index)).label);
                break;
            }

        }
    }
}
