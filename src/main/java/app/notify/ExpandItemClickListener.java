/*
 * Toggles a notification row between collapsed and expanded on click. The visibility of
 * callNotifyLlNotContainer decides the direction. Collapsing hides the action and reply
 * containers, restores the short content text and rebuilds the group rows through the adapter's
 * addInfoRows. Expanding fills the action container with the adapter's action buttons if the entry
 * has actions. Otherwise it inflates one sub row per infoMap entry into the group container, each
 * with its own expand and dismiss listeners.
 */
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
        // The holder's current position is used instead of a bind-time index, and the click is
        // ignored when it is NO_POSITION or past the end of items.
        int adapterPosition = holder.self.getAbsoluteAdapterPosition();
        ArrayList items = this.items;
        if (adapterPosition >= 0 && adapterPosition < items.size()) {
            IsInfoBean info = this.info;
            // The emptiness check uses the captured info, but the text shown is read from the item
            // at the holder's current position.
            if (!info.bigContent.toString().isEmpty()) {
                holder.self.binding.callNotifyTvSub.setText(((IsInfoBean) items.get(holder.self.getAbsoluteAdapterPosition())).bigContent.toString());
            }
            // Visible container means the row is expanded, so this branch collapses it and
            // returns.
            if (holder.self.binding.callNotifyLlNotContainer.getVisibility() == View.VISIBLE) {
                holder.self.binding.callNotifyIvPush.setImageResource(R.drawable.icon_down_arr);
                holder.self.binding.callNotifyLlNotContainer.setVisibility(View.GONE);
                holder.self.binding.callNotifyRlReplyContainer.setVisibility(View.GONE);
                // Restores the short content, overwriting any big content set just above.
                holder.self.binding.callNotifyTvSub.setText(((IsInfoBean) items.get(holder.self.getAbsoluteAdapterPosition())).content.toString());
                holder.self.binding.callNotifyGroup.removeAllViews();
                // The group container is cleared before addInfoRows runs, so repeated toggles do
                // not stack duplicate rows.
                holder.adapter.addInfoRows(info, holder.self.binding.callNotifyGroup);
                return;
            }
            holder.self.binding.callNotifyIvPush.setImageResource(R.drawable.icon_up_arr);
            holder.self.binding.callNotifyLlNotContainer.setVisibility(View.VISIBLE);
            // Both containers are emptied before refilling, so expanding again after a collapse
            // does not duplicate buttons or sub rows.
            holder.self.binding.callNotifyLlNotContainer.removeAllViews();
            holder.self.binding.callNotifyGroup.removeAllViews();
            NotifyAdapter adapter = holder.adapter;
            // An entry with actions gets action buttons and returns here, so its infoMap sub rows
            // are not built.
            if (info.actions != null) {
                adapter.addActionButtons(info, holder.self.binding.callNotifyLlNotContainer, holder.self);
                // Top padding of 10dp and bottom padding of 5dp are converted by
                // DeviceUtils.dpToPx and truncated to int pixels.
                holder.self.binding.callNotifyLlNotContainer.setPadding(0, (int) DeviceUtils.dpToPx(holder.adapter.context, 10.0F), 0, (int) DeviceUtils.dpToPx(holder.adapter.context, 5.0F));
                return;
            }
            // No actions: show every grouped notification as its own sub row
            LinearLayout container = holder.self.binding.callNotifyGroup;
            Context context = holder.adapter.context;
            // one sub row is inflated per grouped notification, as a view can have only one parent
            for (String key : info.infoMap.keySet()) {
            // Inflated with no parent and not attached, so the row joins the group only through
            // addView below.
            View itemView = LayoutInflater.from(context).inflate(R.layout.is_item_sub_list, null, false);
            // missingId always holds the id being looked up, so if a lookup returns null the
            // exception below names that exact view.
            int missingId = R.id.call_notify_call_desc;
            TextView titleText = (TextView) itemView.findViewById(R.id.call_notify_call_desc);
            // Each nested check runs only when every earlier view was found, and missingId is
            // advanced just before each lookup.
            if (titleText != null) {
                missingId = R.id.call_notify_civ_avatar;
                CircleImageView avatarView = (CircleImageView) itemView.findViewById(R.id.call_notify_civ_avatar);
                if (avatarView != null) {
                    missingId = R.id.call_notify_ed_reply;
                    // The reply field is only checked for presence here; it is not passed to the
                    // binding.
                    EditText replyEdit = (EditText) itemView.findViewById(R.id.call_notify_ed_reply);
                    if (replyEdit != null) {
                        missingId = R.id.call_notify_iv_picture;
                        ImageView iconView = (ImageView) itemView.findViewById(R.id.call_notify_iv_picture);
                        if (iconView != null) {
                            missingId = R.id.call_notify_iv_push;
                            ImageView expandButton = (ImageView) itemView.findViewById(R.id.call_notify_iv_push);
                            if (expandButton != null) {
                                missingId = R.id.call_notify_iv_sender;
                                ImageView senderView = (ImageView) itemView.findViewById(R.id.call_notify_iv_sender);
                                if (senderView != null) {
                                    missingId = R.id.call_notify_ll_not_container;
                                    LinearLayout actionsLayout = (LinearLayout) itemView.findViewById(R.id.call_notify_ll_not_container);
                                    if (actionsLayout != null) {
                                        missingId = R.id.call_notify_ll_top_container;
                                        LinearLayout topLayout = (LinearLayout) itemView.findViewById(R.id.call_notify_ll_top_container);
                                        if (topLayout != null) {
                                            missingId = R.id.call_notify_rl_reply_container;
                                            RelativeLayout replyContainer = (RelativeLayout) itemView.findViewById(R.id.call_notify_rl_reply_container);
                                            if (replyContainer != null) {
                                                missingId = R.id.call_notify_tv_name;
                                                TextView timeText = (TextView) itemView.findViewById(R.id.call_notify_tv_name);
                                                if (timeText != null) {
                                                    missingId = R.id.call_notify_tv_sub;
                                                    TextView contentText = (TextView) itemView.findViewById(R.id.call_notify_tv_sub);
                                                    if (contentText != null) {
                                                        missingId = R.id.divider_line;
                                                        View dividerLine = itemView.findViewById(R.id.divider_line);
                                                        if (dividerLine != null) {
                                                            // Built only once all twelve lookups succeed, with
                                                            // the inflated root cast to LinearLayout as the row
                                                            // view.
                                                            NotifyItemBinding notifyItemBinding = new NotifyItemBinding((LinearLayout) itemView, titleText, avatarView, iconView, expandButton, senderView, actionsLayout, topLayout, replyContainer, timeText, contentText, dividerLine);
                                                                // A key that maps to null skips binding, so its
                                                                // inflated row is dropped without being added.
                                                                if (info.infoMap.get(key) != null) {
                                                                    // Without a bitmap the icon is set to null, so the
                                                                    // row shows no picture.
                                                                    if (info.infoMap.get(key).bitIcon != null) {
                                                                        notifyItemBinding.iconView.setImageBitmap(info.infoMap.get(key).bitIcon);
                                                                    } else {
                                                                        notifyItemBinding.iconView.setImageBitmap(null);
                                                                    }
                                                                    // The avatar is shown only with a sender bitmap;
                                                                    // otherwise resource 0 clears it and the view is
                                                                    // GONE.
                                                                    if (info.infoMap.get(key).sender != null) {
                                                                        notifyItemBinding.avatarView.setVisibility(View.VISIBLE);
                                                                        notifyItemBinding.avatarView.setImageBitmap(info.infoMap.get(key).sender);
                                                                    } else {
                                                                        notifyItemBinding.avatarView.setImageResource(0);
                                                                        notifyItemBinding.avatarView.setVisibility(View.GONE);
                                                                    }
                                                                    // The expand button shows when the sub entry has
                                                                    // actions, or else when its bigContent is non-empty.
                                                                    // For example, null actions with an empty bigContent
                                                                    // give GONE.
                                                                    if (info.infoMap.get(key).actions != null) {
                                                                        notifyItemBinding.expandButton.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        if (info.infoMap.get(key).bigContent.toString().isEmpty()) {
                                                                            notifyItemBinding.expandButton.setVisibility(View.GONE);
                                                                        } else {
                                                                            notifyItemBinding.expandButton.setVisibility(View.VISIBLE);
                                                                        }
                                                                    }
                                                                    // The adapter context is cast to AppApplication to
                                                                    // reach prefsHolder, so it must be that application
                                                                    // object or a ClassCastException follows.
                                                                    notifyItemBinding.timeText.setText(((AppApplication) context).prefsHolder.formatTimeAgo(info.infoMap.get(key).time));
                                                                    notifyItemBinding.titleText.setText(info.infoMap.get(key).title);
                                                                    notifyItemBinding.contentText.setText(info.infoMap.get(key).content.toString());
                                                                    // Each sub row's expand button gets its own
                                                                    // listener, bound to that row's binding, the parent
                                                                    // info, the key and the outer holder.
                                                                    notifyItemBinding.expandButton.setOnClickListener(new ExpandClickListener(adapter, notifyItemBinding, info, key, holder.self));
                                                                    LinearLayout root = notifyItemBinding.rowView;
                                                                    // A click on the whole sub row goes to
                                                                    // DismissClickListener, which is given the group
                                                                    // container so it can act on this row within it.
                                                                    root.setOnClickListener(new DismissClickListener(info, key, container, notifyItemBinding));
                                                                    container.addView(root);
                                                                }
                                                            // continue moves to the next key and skips the
                                                            // throw, which is reached only when a view lookup
                                                            // returned null.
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
            // The message ends with the resource name of missingId. For example, if
            // call_notify_iv_push is absent, missingId still holds that id here.
            throw new NullPointerException(StringUtils.decode("", "").concat(itemView.getResources().getResourceName(missingId)));
            }
            // Resets the padding that the action branch sets to 10dp and 5dp, since holders are
            // reused across entries.
            holder.self.binding.callNotifyLlNotContainer.setPadding(0, 0, 0, 0);
        }
    }
}
