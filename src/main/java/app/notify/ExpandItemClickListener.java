package app.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.AppApplication;
import app.device.DeviceUtils;

import strings.StringUtils;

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
                holder.self.binding.contentText.setText(((IsInfoBean) items.get(holder.self.getAbsoluteAdapterPosition())).bigContent.toString());
            }
            if (holder.self.binding.actionsContainer.getVisibility() == 0) {
                holder.self.binding.arrowView.setImageResource(R.drawable.icon_down_arr);
                holder.self.binding.actionsContainer.setVisibility(View.GONE);
                holder.self.binding.replyContainer.setVisibility(View.GONE);
                holder.self.binding.contentText.setText(((IsInfoBean) items.get(holder.self.getAbsoluteAdapterPosition())).content.toString());
                holder.self.binding.infoContainer.removeAllViews();
                holder.adapter.addInfoRows(info, holder.self.binding.infoContainer);
                return;
            }
            holder.self.binding.arrowView.setImageResource(R.drawable.icon_up_arr);
            holder.self.binding.actionsContainer.setVisibility(View.VISIBLE);
            holder.self.binding.actionsContainer.removeAllViews();
            holder.self.binding.infoContainer.removeAllViews();
            NotifyAdapter adapter = holder.adapter;
            if (info.actions != null) {
                LinearLayout layout = holder.self.binding.actionsContainer;
                NotifyViewHolder self = holder.self;
                adapter.addActionButtons(info, layout, self);
                holder.self.binding.actionsContainer.setPadding(0, (int) DeviceUtils.dpToPx(holder.adapter.context, 10.0F), 0, (int) DeviceUtils.dpToPx(holder.adapter.context, 5.0F));
                return;
            }
            // No actions: show every grouped notification as its own sub row
            LinearLayout container = holder.self.binding.infoContainer;
            Context context = holder.adapter.context;
            View itemView = LayoutInflater.from(context).inflate(R.layout.is_item_sub_list, null, false);
            int missingId = R.id.call_notify_call_desc;
            TextView textView = (TextView) c_2.w(R.id.call_notify_call_desc, itemView);
            if (textView != null) {
                missingId = R.id.call_notify_civ_avatar;
                CircleImageView circleImageView = (CircleImageView) c_2.w(R.id.call_notify_civ_avatar, itemView);
                if (circleImageView != null) {
                    missingId = R.id.call_notify_ed_reply;
                    EditText editText = (EditText) c_2.w(R.id.call_notify_ed_reply, itemView);
                    if (editText != null) {
                        missingId = R.id.call_notify_iv_picture;
                        ImageView imageView = (ImageView) c_2.w(R.id.call_notify_iv_picture, itemView);
                        if (imageView != null) {
                            missingId = R.id.call_notify_iv_push;
                            ImageView imageView2 = (ImageView) c_2.w(R.id.call_notify_iv_push, itemView);
                            if (imageView2 != null) {
                                missingId = R.id.call_notify_iv_sender;
                                ImageView imageView3 = (ImageView) c_2.w(R.id.call_notify_iv_sender, itemView);
                                if (imageView3 != null) {
                                    missingId = R.id.call_notify_ll_not_container;
                                    LinearLayout linearLayout = (LinearLayout) c_2.w(R.id.call_notify_ll_not_container, itemView);
                                    if (linearLayout != null) {
                                        missingId = R.id.call_notify_ll_top_container;
                                        LinearLayout linearLayout2 = (LinearLayout) c_2.w(R.id.call_notify_ll_top_container, itemView);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.call_notify_rl_reply_container;
                                            RelativeLayout relativeLayout = (RelativeLayout) c_2.w(R.id.call_notify_rl_reply_container, itemView);
                                            if (relativeLayout != null) {
                                                missingId = R.id.call_notify_tv_name;
                                                TextView textView2 = (TextView) c_2.w(R.id.call_notify_tv_name, itemView);
                                                if (textView2 != null) {
                                                    missingId = R.id.call_notify_tv_sub;
                                                    TextView textView3 = (TextView) c_2.w(R.id.call_notify_tv_sub, itemView);
                                                    if (textView3 != null) {
                                                        missingId = R.id.divider_line;
                                                        View dividerLine = c_2.w(R.id.divider_line, itemView);
                                                        if (dividerLine != null) {
                                                            NotifyItemBinding notifyItemBinding = new NotifyItemBinding((LinearLayout) itemView, textView, circleImageView, imageView, imageView2, imageView3, linearLayout, linearLayout2, relativeLayout, textView2, textView3, dividerLine);
                                                            for (String key : info.infoMap.keySet()) {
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
                                                            }
                                                            holder.self.binding.actionsContainer.setPadding(0, 0, 0, 0);
                                                            return;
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
            throw new NullPointerException(StringUtils.k("", "").concat(itemView.getResources().getResourceName(missingId)));
        }
    }
}
