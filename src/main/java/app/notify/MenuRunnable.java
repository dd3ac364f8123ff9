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

    public MenuRunnable(NotifyAdapter  adp, IsInfoBean info, int position, LinearLayout container, NotifyViewHolder h) {
        mode = 0;
        adapter = adp;
        data = info;
        index = position;
        layout = container;
        holder = h;
    }

    public MenuRunnable(SysControllersAdapter adp, QuickTileHolder vh, String imp, String imp1, int index) {
        mode = 1;
        adapter = adp;
        data = vh;
        layout = imp;
        holder = imp1;
        this.index = index;
    }

    @Override
    public void run() {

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
                    LinearLayout lastIn = (LinearLayout) container.getParent().getParent();
                    View vekrlyt = lastIn.getChildAt(0);

                    if (vekrlyt != null) {
                        vekrlyt.setVisibility(View.VISIBLE);
                        vekrlyt.findViewById(R.id.call_notify_iv_sender).setVisibility(View.VISIBLE);
                        vekrlyt.findViewById(R.id.call_notify_iv_sender).setOnClickListener(
                            new ReplySendClickListener(adapter, actions, position, vekrlyt)
                        );
                        ((EditText) vekrlyt.findViewById(R.id.call_notify_ed_reply)).setOnEditorActionListener(
                            new ReplyEditorActionListener(adapter, actions, position, vekrlyt, container)
                        );
                    }

                } else {
                    try {
                        if (info.actions.get(position).actionIntent != null) {
                            info.actions.get(position).actionIntent.send();
                        }
                        if (!info.mouBoard.equals(StringUtils.decode("", ""))) {
                            holder.binding.callNotifyIvPush
                                .setImageResource(R.drawable.icon_down_arr);
                            container.setVisibility(View.GONE);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    if (info.assort.equalsIgnoreCase(StringUtils.decode("", ""))) {
                        ((AppApplication) adapter.context).shrinkToPill();
                    }
                }
                break;
            }


            default: {
                SysControllersAdapter adapter = (SysControllersAdapter) this.adapter;
                QuickTileHolder holder = (QuickTileHolder) this.data;
                String imp = (String) this.layout;
                String imp1 = (String) this.holder;
                AppApplication appli = ((AppApplication) adapter.context);
                appli.prefsHolder
                    .playMarkerAnimation((LottieAnimationView) holder.item.e, imp, imp1, ((MenuBean) adapter.items.get(this.index)).isSelected);

                ((TextView) holder.item.f).setText(((MenuBean) adapter.items.get(this.index)).label);
                break;
            }

        }
    }
}
