package app.binding;

import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of is_item_call_notify: the island's big notification card.
 */
public final class NotifyHolderBinding {
    public final RelativeLayout root;
    public final ImageView callNotifyCallBlock;
    public final TextView callNotifyCallDesc;
    public final TextView callNotifyCallMedia;
    public final ShapeableImageView callNotifyCivAvatar;
    public final ImageView callNotifyCivAvatar2;
    public final Chronometer callNotifyCr;
    public final LinearLayout callNotifyGroup;
    public final ImageView callNotifyIvAppIcon;
    public final ImageView callNotifyIvClose;
    public final ImageView callNotifyIvPicture;
    public final ImageView callNotifyIvPush;
    public final LinearLayout callNotifyLlNotContainer;
    public final ProgressBar callNotifyPbSub;
    public final RelativeLayout callNotifyRlReplyContainer;
    public final TextView callNotifyTvMediaDuration;
    public final TextView callNotifyTvName;
    public final TextView callNotifyTvSub;

    public NotifyHolderBinding(RelativeLayout root, ImageView callNotifyCallBlock, TextView callNotifyCallDesc,
            TextView callNotifyCallMedia, ShapeableImageView callNotifyCivAvatar, ImageView callNotifyCivAvatar2,
            Chronometer callNotifyCr, LinearLayout callNotifyGroup, ImageView callNotifyIvAppIcon,
            ImageView callNotifyIvClose, ImageView callNotifyIvPicture, ImageView callNotifyIvPush,
            LinearLayout callNotifyLlNotContainer, ProgressBar callNotifyPbSub, RelativeLayout callNotifyRlReplyContainer,
            TextView callNotifyTvMediaDuration, TextView callNotifyTvName, TextView callNotifyTvSub) {
        this.root = root;
        this.callNotifyCallBlock = callNotifyCallBlock;
        this.callNotifyCallDesc = callNotifyCallDesc;
        this.callNotifyCallMedia = callNotifyCallMedia;
        this.callNotifyCivAvatar = callNotifyCivAvatar;
        this.callNotifyCivAvatar2 = callNotifyCivAvatar2;
        this.callNotifyCr = callNotifyCr;
        this.callNotifyGroup = callNotifyGroup;
        this.callNotifyIvAppIcon = callNotifyIvAppIcon;
        this.callNotifyIvClose = callNotifyIvClose;
        this.callNotifyIvPicture = callNotifyIvPicture;
        this.callNotifyIvPush = callNotifyIvPush;
        this.callNotifyLlNotContainer = callNotifyLlNotContainer;
        this.callNotifyPbSub = callNotifyPbSub;
        this.callNotifyRlReplyContainer = callNotifyRlReplyContainer;
        this.callNotifyTvMediaDuration = callNotifyTvMediaDuration;
        this.callNotifyTvName = callNotifyTvName;
        this.callNotifyTvSub = callNotifyTvSub;
    }
}
