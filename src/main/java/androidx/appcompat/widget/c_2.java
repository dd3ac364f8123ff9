package androidx.appcompat.widget;

import android.view.View;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import java.util.ArrayList;

import app.core.AppApplication;
import app.notify.ActionViewHolder;
import app.notify.NotifyViewHolder;

// R8-merged click listener (kind, holder, items). Kind 2: tap on a big notification card; kind 3: tap on an
// incoming-call card. Either opens what the notification opens (its content intent) and shrinks the island back
// to its pill.
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object items;

    public c_2(int kind, Object holder, Object items) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        int position;
        AppApplication service;
        switch (kind) {
            case 2: {
                NotifyViewHolder notifyHolder = (NotifyViewHolder) holder;
                position = notifyHolder.getAbsoluteAdapterPosition();
                service = (AppApplication) notifyHolder.adapter.context;
                break;
            }
            default: {
                ActionViewHolder actionHolder = (ActionViewHolder) holder;
                position = actionHolder.getAbsoluteAdapterPosition();
                service = (AppApplication) actionHolder.adapter.context;
                break;
            }
        }
        ArrayList list = (ArrayList) items;
        if (position < 0 || position >= list.size()) {
            return;
        }
        IsInfoBean bean = (IsInfoBean) list.get(position);
        if (bean.pendingIntent != null) {
            try {
                bean.pendingIntent.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        service.shrinkToPill();
    }
}
