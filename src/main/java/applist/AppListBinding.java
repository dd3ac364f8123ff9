/*
 * Holds the already-found views of one island pill: an icon and label on each side, a round
 * avatar, a Lottie animation view and a chronometer, all under one root layout.
 */
package applist;

import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of is_item_notify: one pill of the island.
 */
public final class AppListBinding {
    public final RelativeLayout root;
    // call_notify_cr
    public final Chronometer chronometer;
    // civ_notify_right_icon
    public final CircleImageView avatar;
    // iv_notify_left_icon
    public final ImageView leftIcon;
    // iv_notify_right_icon
    public final ImageView rightIcon;
    // ltv_notify_right
    public final LottieAnimationView lottie;
    // tv_notify_left_label
    public final TextView leftLabel;
    // tv_notify_right_label
    public final TextView rightLabel;

    /**
     * All eight views are stored as given, in parameter order. The two ImageViews and the two
     * TextViews share types, so swapping them raises no error and only fills the wrong side.
     */
    public AppListBinding(RelativeLayout root, Chronometer chronometer, CircleImageView avatar, ImageView leftIcon,
            ImageView rightIcon, LottieAnimationView lottie, TextView leftLabel, TextView rightLabel) {
        this.root = root;
        this.chronometer = chronometer;
        this.avatar = avatar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.lottie = lottie;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    /**
     * Returns the stored root field; no view is created or looked up.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
