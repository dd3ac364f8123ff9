/*
 * Turns the system's posted and removed notifications into island items and tells the island which
 * key changed. onNotificationPosted and onNotificationRemoved keep active, every live notification
 * by key, and route each change through publish. publish builds an IsInfoBean with toBean, stores
 * it in the shared static items map and broadcasts its key with removed=false. When a group has an
 * active summary, the summary is published in place of the child, with every other member of its
 * group as a row in infoMap. Any child that was shown alone before is dropped from items with a
 * removed broadcast.
 */
package app.core;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.StringUtils;

// The notification listener that feeds the island: each posted, updated or removed notification becomes an
// island item (IsInfoBean) and is handed to the island's receiver by a local broadcast that names its key.
// The children of a group with a summary show as the rows (infoMap) of the summary's item.
public class NotificationBridgeService extends NotificationListenerService {

    /**
     * Set on connect and cleared on disconnect only if it still points to this service, so an
     * older service's disconnect can't wipe a newer connection.
     */
    public static NotificationBridgeService instance;
    // the newest item of each notification the island shows, by notification key
    public static final Map<String, IsInfoBean> items = new ConcurrentHashMap<>();
    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_REMOVED = "removed";
    public static final String STYLE_NOTIFICATION = "notification";

    /**
     * Every currently posted notification by key, in posting order; summaryOf and publish scan it
     * to find a group's summary and members. Unlike items, it also holds children that show only
     * as rows.
     */
    private final Map<String, StatusBarNotification> active = new LinkedHashMap<>();

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        // Notifications already on screen when the listener connects are fed through the same path
        // as new posts; any failure is only printed, leaving whatever was published before it.
        try {
            StatusBarNotification[] shown = getActiveNotifications();
            if (shown != null) {
                for (StatusBarNotification sbn : shown) {
                    onNotificationPosted(sbn);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onListenerDisconnected() {
        if (instance == this) {
            instance = null;
        }
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // The notification must be in active before summaryOf runs, so that a summary being posted
        // finds itself and becomes the item published.
        active.put(sbn.getKey(), sbn);
        // Example: a chat posts child A, then summary S of the same group. A is first published
        // alone; S's post then publishes S with A as a row and drops A's own item with a removed
        // broadcast. A later child B republishes S with rows A and B.
        StatusBarNotification summary = summaryOf(sbn);
        publish(summary != null ? summary : sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        active.remove(sbn.getKey());
        // The removed key is dropped from items and announced with removed=true even if it was
        // only a row; the group's summary, if still active, is then republished so its rows no
        // longer include the removed child.
        items.remove(sbn.getKey());
        send(sbn.getKey(), true);
        StatusBarNotification summary = summaryOf(sbn);
        if (summary != null) {
            publish(summary);
        }
    }

    // The active summary of the notification's group, or null.
    private StatusBarNotification summaryOf(StatusBarNotification sbn) {
        // A notification without an explicit group never has a summary here, whatever group key
        // the system gives it.
        if (sbn.getNotification().getGroup() == null) {
            return null;
        }
        // Linear scan over active; the first summary with the same group key wins.
        for (StatusBarNotification other : active.values()) {
            if (other.getGroupKey().equals(sbn.getGroupKey()) && isSummary(other)) {
                return other;
            }
        }
        return null;
    }

    private static boolean isSummary(StatusBarNotification sbn) {
        return (sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0;
    }

    /**
     * Only a summary collects rows; a child whose group has no summary yet reaches here as its own
     * item.
     */
    private void publish(StatusBarNotification sbn) {
        IsInfoBean bean = toBean(sbn);
        if (isSummary(sbn)) {
            for (StatusBarNotification child : active.values()) {
                // The summary is skipped by identity; every other active notification with the
                // same group key becomes a row keyed by its own notification key. The rows are
                // rebuilt from scratch on every publish.
                if (child != sbn && child.getGroupKey().equals(sbn.getGroupKey())) {
                    bean.infoMap.put(child.getKey(), toBean(child));
                    // a child shown on its own before its summary came becomes a row
                    if (items.remove(child.getKey()) != null) {
                        send(child.getKey(), true);
                    }
                }
            }
        }
        // Replaces any earlier item of this key, so a repost or a republished summary overwrites
        // the old bean before the receiver reads it.
        items.put(sbn.getKey(), bean);
        send(sbn.getKey(), false);
    }

    private void send(String key, boolean removed) {
        // The action is a prefix from StringUtils.decode followed by this app's package name;
        // LocalBroadcastManager delivers it only inside this process. The receiver uses the key
        // and removed flag to read the item from items or drop it.
        Intent intent = new Intent(StringUtils.decode("", "") + getPackageName());
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_REMOVED, removed);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Reads everything the cards show from the StatusBarNotification, its extras, the package
     * manager and the media session; missing title and text become empty strings rather than null.
     * Public, and also used to build group rows.
     */
    public IsInfoBean toBean(StatusBarNotification sbn) {
        Notification n = sbn.getNotification();
        // A notification with null extras is read through an empty bundle, so every extras lookup
        // below returns its default (null, 0 or false).
        Bundle extras = n.extras != null ? n.extras : new Bundle();
        IsInfoBean bean = new IsInfoBean();
        bean.style = STYLE_NOTIFICATION;
        bean.pckName = sbn.getPackageName();
        bean.key = sbn.getKey();
        bean.id = String.valueOf(sbn.getId());
        bean.groupKey = sbn.getGroupKey();
        String template = extras.getString(Notification.EXTRA_TEMPLATE);
        bean.mouBoard = template != null ? template : "";
        bean.assort = n.category != null ? n.category : "";
        PackageManager pm = getPackageManager();
        try {
            // If the posting package can't be found, the package name is used as the app name and
            // appIcon stays unset.
            bean.appName = pm.getApplicationLabel(pm.getApplicationInfo(bean.pckName, 0));
            bean.appIcon = toBitmap(pm.getApplicationIcon(bean.pckName));
        } catch (PackageManager.NameNotFoundException e) {
            bean.appName = bean.pckName;
        }
        bean.title = text(extras.getCharSequence(Notification.EXTRA_TITLE));
        bean.content = text(extras.getCharSequence(Notification.EXTRA_TEXT));
        CharSequence bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        // Big text falls back to the normal content, so the expanded card shows the short text
        // when no big text exists.
        bean.bigContent = bigText != null ? bigText : bean.content;
        Icon largeIcon = n.getLargeIcon();
        if (largeIcon != null) {
            bean.sender = toBitmap(largeIcon.loadDrawable(this));
        }
        Parcelable picture = extras.getParcelable(Notification.EXTRA_PICTURE);
        if (picture instanceof Bitmap) {
            bean.bitIcon = (Bitmap) picture;
        }
        bean.time = sbn.getPostTime();
        bean.count = n.number;
        // COLOR_DEFAULT means the app set no accent color; white is used then.
        bean.appColor = n.color != Notification.COLOR_DEFAULT ? n.color : Color.WHITE;
        bean.isAppGroup = isSummary(sbn);
        bean.isGroup = n.getGroup() != null;
        bean.isContactGroup = extras.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION);
        bean.isOngoing = sbn.isOngoing();
        bean.isClear = sbn.isClearable();
        bean.chronometer = extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER);
        bean.progress = extras.getInt(Notification.EXTRA_PROGRESS);
        bean.progressMax = extras.getInt(Notification.EXTRA_PROGRESS_MAX);
        bean.progressIndeter = extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE);
        // Counted as a call when the notification has a full-screen intent, or, on API 31 and
        // later, when its CallStyle call type is incoming; on older versions only the full-screen
        // intent counts.
        bean.callInDescribe = n.fullScreenIntent != null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && extras.getInt(Notification.EXTRA_CALL_TYPE) == Notification.CallStyle.CALL_TYPE_INCOMING);
        bean.pendingIntent = n.contentIntent;
        // With no buttons, actions is left as the new bean had it rather than set to an empty
        // list.
        if (n.actions != null && n.actions.length > 0) {
            bean.actions = new ArrayList<>();
            for (Notification.Action action : n.actions) {
                bean.actions.add(new NotificationActionInfo(action));
            }
        }
        // A media notification carries its session token; a controller on it gives the play state,
        // the last reported position in ms and the track length. Duration reads as 0 when the
        // metadata has no length.
        Parcelable token = extras.getParcelable(Notification.EXTRA_MEDIA_SESSION);
        if (token instanceof MediaSession.Token) {
            MediaController controller = new MediaController(this, (MediaSession.Token) token);
            PlaybackState state = controller.getPlaybackState();
            if (state != null) {
                bean.isPlaying = state.getState() == PlaybackState.STATE_PLAYING;
                bean.local = state.getPosition();
            }
            MediaMetadata metadata = controller.getMetadata();
            if (metadata != null) {
                bean.duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
            }
        }
        return bean;
    }

    private static CharSequence text(CharSequence value) {
        return value != null ? value : "";
    }

    /**
     * Reuses the bitmap inside a BitmapDrawable; any other drawable is drawn onto a new ARGB_8888
     * bitmap at its intrinsic size.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a plain color, report -1; clamping to 1
        // keeps createBitmap from throwing and makes them a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
