package app.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.AppApplication;
import app.device.DeviceUtils;

import app.util.StringUtils;

import binding.NotifyItemBinding;

import java.util.ArrayList;

public final class ExpandItemClickListener implements View.OnClickListener {

    public final NotifyViewHolder holder;
    public final ArrayList items;
    public final IsInfoBean info;

    public ExpandItemClickListener(NotifyViewHolder holder, ArrayList items, IsInfoBean info) {
        this.holder = holder;
        this.items = items;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        NotifyViewHolder holder = this.holder;
        int adapterPosition = holder.self.getAbsoluteAdapterPosition();
        ArrayList items = this.items;
        if (adapterPosition >= 0 && adapterPosition < items.size()) {
            IsInfoBean info = this.info;
            if (!info.bigContent.toString().isEmpty()) {
                holder.self.binding.callNotifyTvSub.setText(((IsInfoBean) items.get(holder.self.getAbsoluteAdapterPosition())).bigContent.toString());
            }
            if (holder.self.binding.callNotifyLlNotContainer.getVisibility() == 0) {
                holder.self.binding.callNotifyIvPush.setImageResource(R.drawable.icon_down_arr);
                holder.self.binding.callNotifyLlNotContainer.setVisibility(View.GONE);
                holder.self.binding.callNotifyRlReplyContainer.setVisibility(View.GONE);
                holder.self.binding.callNotifyTvSub.setText(((IsInfoBean) items.get(holder.self.getAbsoluteAdapterPosition())).content.toString());
                holder.self.binding.callNotifyGroup.removeAllViews();
                holder.adapter.addInfoRows(info, holder.self.binding.callNotifyGroup);
                return;
            }
            holder.self.binding.callNotifyIvPush.setImageResource(R.drawable.icon_up_arr);
            holder.self.binding.callNotifyLlNotContainer.setVisibility(View.VISIBLE);
            holder.self.binding.callNotifyLlNotContainer.removeAllViews();
            holder.self.binding.callNotifyGroup.removeAllViews();
            NotifyAdapter adapter = holder.adapter;
            if (info.actions != null) {
                LinearLayout layout = holder.self.binding.callNotifyLlNotContainer;
                NotifyViewHolder self = holder.self;
                adapter.addActionButtons(info, layout, self);
                holder.self.binding.callNotifyLlNotContainer.setPadding(0, (int) DeviceUtils.dpToPx(holder.adapter.context, 10.0F), 0, (int) DeviceUtils.dpToPx(holder.adapter.context, 5.0F));
                return;
            }
            // No actions: show every grouped notification as its own sub row
            LinearLayout container = holder.self.binding.callNotifyGroup;
            Context context = holder.adapter.context;
            // one sub row inflated per grouped notification (a single inflated row added twice threw)
            for (String key : info.infoMap.keySet()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.is_item_sub_list, null, false);
            int missingId = R.id.call_notify_call_desc;
            TextView textView = (TextView) itemView.findViewById(R.id.call_notify_call_desc);
            if (textView != null) {
                missingId = R.id.call_notify_civ_avatar;
                CircleImageView circleImageView = (CircleImageView) itemView.findViewById(R.id.call_notify_civ_avatar);
                if (circleImageView != null) {
                    missingId = R.id.call_notify_ed_reply;
                    EditText editText = (EditText) itemView.findViewById(R.id.call_notify_ed_reply);
                    if (editText != null) {
                        missingId = R.id.call_notify_iv_picture;
                        ImageView imageView = (ImageView) itemView.findViewById(R.id.call_notify_iv_picture);
                        if (imageView != null) {
                            missingId = R.id.call_notify_iv_push;
                            ImageView imageView2 = (ImageView) itemView.findViewById(R.id.call_notify_iv_push);
                            if (imageView2 != null) {
                                missingId = R.id.call_notify_iv_sender;
                                ImageView imageView3 = (ImageView) itemView.findViewById(R.id.call_notify_iv_sender);
                                if (imageView3 != null) {
                                    missingId = R.id.call_notify_ll_not_container;
                                    LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.call_notify_ll_not_container);
                                    if (linearLayout != null) {
                                        missingId = R.id.call_notify_ll_top_container;
                                        LinearLayout linearLayout2 = (LinearLayout) itemView.findViewById(R.id.call_notify_ll_top_container);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.call_notify_rl_reply_container;
                                            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.call_notify_rl_reply_container);
                                            if (relativeLayout != null) {
                                                missingId = R.id.call_notify_tv_name;
                                                TextView textView2 = (TextView) itemView.findViewById(R.id.call_notify_tv_name);
                                                if (textView2 != null) {
                                                    missingId = R.id.call_notify_tv_sub;
                                                    TextView textView3 = (TextView) itemView.findViewById(R.id.call_notify_tv_sub);
                                                    if (textView3 != null) {
                                                        missingId = R.id.divider_line;
                                                        View dividerLine = itemView.findViewById(R.id.divider_line);
                                                        if (dividerLine != null) {
                                                            NotifyItemBinding notifyItemBinding = new NotifyItemBinding((LinearLayout) itemView, textView, circleImageView, imageView, imageView2, imageView3, linearLayout, linearLayout2, relativeLayout, textView2, textView3, dividerLine);
                                                                if (info.infoMap.get(key) != null) {
                                                                    if (info.infoMap.get(key).bitIcon != null) {
                                                                        notifyItemBinding.iconView.setImageBitmap(info.infoMap.get(key).bitIcon);
                                                                    } else {
                                                                        notifyItemBinding.iconView.setImageBitmap(null);
                                                                    }
                                                                    if (info.infoMap.get(key).sender != null) {
                                                                        ((CircleImageView) notifyItemBinding.avatarView).setVisibility(View.VISIBLE);
                                                                        ((CircleImageView) notifyItemBinding.avatarView).setImageBitmap(info.infoMap.get(key).sender);
                                                                    } else {
                                                                        ((CircleImageView) notifyItemBinding.avatarView).setImageResource(0);
                                                                        ((CircleImageView) notifyItemBinding.avatarView).setVisibility(8);
                                                                    }
                                                                    if (info.infoMap.get(key).actions != null) {
                                                                        notifyItemBinding.replyButton.setVisibility(0);
                                                                    } else {
                                                                        if (info.infoMap.get(key).bigContent.toString().isEmpty()) {
                                                                            notifyItemBinding.replyButton.setVisibility(8);
                                                                        } else {
                                                                            notifyItemBinding.replyButton.setVisibility(0);
                                                                        }
                                                                    }
                                                                    notifyItemBinding.timeText.setText(((AppApplication) context).prefsHolder.formatTimeAgo(info.infoMap.get(key).time));
                                                                    notifyItemBinding.titleText.setText(info.infoMap.get(key).title);
                                                                    notifyItemBinding.contentText.setText(info.infoMap.get(key).content.toString());
                                                                    notifyItemBinding.replyButton.setOnClickListener(new ExpandClickListener(adapter, notifyItemBinding, info, key, holder.self));
                                                                    LinearLayout root = notifyItemBinding.rowView;
                                                                    root.setOnClickListener(new DismissClickListener(info, key, container, notifyItemBinding));
                                                                    container.addView(root);
                                                                }
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(StringUtils.decode("", "").concat(itemView.getResources().getResourceName(missingId)));
            }
            holder.self.binding.callNotifyLlNotContainer.setPadding(0, 0, 0, 0);
        }
    }
}
