/*
 * Holds the views of one row in a grouped notification card: an avatar, a picture and a sender
 * image, the title, content and time texts, an expand arrow, the action-button strip, a reply area
 * and a divider. The views are found once, so binding a row only sets their content and
 * visibility.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of is_item_sub_list: one row of a grouped notification inside a big card.
 */
public final class NotifyItemBinding {
    public final LinearLayout rowView;
    // call_notify_call_desc
    public final TextView titleText;
    // call_notify_civ_avatar
    public final CircleImageView avatarView;
    // call_notify_iv_picture
    public final ImageView iconView;
    // call_notify_iv_push: the row's expand arrow
    public final ImageView expandButton;
    // call_notify_iv_sender
    public final ImageView senderView;
    // call_notify_ll_not_container: the row's action buttons
    public final LinearLayout actionsLayout;
    // call_notify_ll_top_container
    public final LinearLayout topLayout;
    // call_notify_rl_reply_container
    public final RelativeLayout replyContainer;
    // call_notify_tv_name: time ago
    public final TextView timeText;
    // call_notify_tv_sub
    public final TextView contentText;
    public final View dividerLine;

    /**
     * Twelve views are stored as given. Three ImageViews, three TextViews counting the title, time
     * and content, and two LinearLayouts each share a type, so argument order is the only thing
     * that keeps them from being mixed up. A swap compiles and runs, but shows text or images in
     * the wrong place.
     */
    public NotifyItemBinding(LinearLayout rowView, TextView titleText, CircleImageView avatarView, ImageView iconView,
            ImageView expandButton, ImageView senderView, LinearLayout actionsLayout, LinearLayout topLayout,
            RelativeLayout replyContainer, TextView timeText, TextView contentText, View dividerLine) {
        this.rowView = rowView;
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.expandButton = expandButton;
        this.senderView = senderView;
        this.actionsLayout = actionsLayout;
        this.topLayout = topLayout;
        this.replyContainer = replyContainer;
        this.timeText = timeText;
        this.contentText = contentText;
        this.dividerLine = dividerLine;
    }
}
