/*
 * Shows a list of notification items, each an IsInfoBean, in a RecyclerView with two row layouts,
 * and wires each row's buttons to click listeners. getItemViewType and onBindViewHolder test the
 * same three fields, so a call-style ongoing item gets the compact ActionViewHolder row and every
 * other item gets the full NotifyViewHolder row. Binding the full row calls addInfoRows and
 * createInfoRow for detail lines, addActionButtons for action buttons and formatDuration for media
 * times. The adapter keeps state shared by all rows: the answer/cancel action indices, a lazily
 * fetched MediaSessionManager, and the holder and runnable used for one-second media updates.
 */
package app.notify;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c4_2;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.NotifyHolderBinding;
import callback.AdCallback;
import app.core.AppApplication;
import app.core.NotificationBridgeService;
import app.device.AppConfig;
import app.device.DeviceUtils;
import app.device.HeadsetBatteryHelper;
import app.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The adapter is declared with the raw RecyclerView.Adapter type, so onBindViewHolder casts the
 * holder itself, choosing the cast from the item's fields.
 */
public final class NotifyAdapter extends RecyclerView.Adapter {

    /**
     * View type for the full notification row; getItemViewType returns it for every item that does
     * not match the call test.
     */
    private static final int TYPE_NOTIFICATION = 0;
    /**
     * View type for the compact call row with the cancel and agree animations; onCreateViewHolder
     * inflates is_item_incall_notify for it.
     */
    private static final int TYPE_ACTION_NOTES = 2;
    public final Context context;
    public final ArrayList items;
    /**
     * Passed in by the creator and kept here; the code shown only stores it.
     */
    public final AdCallback listener;
    /**
     * Taken from the application object in the constructor, which is why the context passed in
     * must be the AppApplication instance.
     */
    public final HeadsetBatteryHelper prefsHolder;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * posted updateRunnable runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Built with this adapter; onBindViewHolder posts it one second after binding a media item
     * whose app has a session that is playing.
     */
    public final androidx.activity.e_2 updateRunnable = new androidx.activity.e_2(this, 25);
    /**
     * The pattern comes from a decoded string; formatDuration formats the minutes and seconds each
     * with it.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat(StringUtils.decode("", ""));
    /**
     * Null until getMediaDuration or a media bind first needs it; after that the same manager is
     * reused.
     */
    public MediaSessionManager mediaSessionManager;
    /**
     * With cancelActionIndex, these hold the default order 1 and 0 and are swapped to 0 and 1 when
     * a call row's package is matched in onBindViewHolder. They belong to the adapter, not to a
     * row, so the call row bound last decides both.
     */
    public int answerActionIndex = 1;
    public int cancelActionIndex = 0;
    /**
     * Set to the full row last bound while its app's media session was playing, just before
     * updateRunnable is posted.
     */
    public NotifyViewHolder lastHolder;

    /**
     * The items list is stored by reference, so later changes to it show in getItemCount and
     * binding. The cast below throws ClassCastException unless the context is the AppApplication.
     */
    public NotifyAdapter(Context context, ArrayList items, AdCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.prefsHolder = ((AppApplication) context).prefsHolder;
    }

    /**
     * Adds one detail row to the container for each entry of the item's infoMap, in the map's key
     * order.
     */
    public final void addInfoRows(IsInfoBean bean, LinearLayout linearLayout) {
        for (String key : bean.infoMap.keySet()) {
            IsInfoBean infoBean = bean.infoMap.get(key);
            // A null value ends the whole method, so no rows are added for any keys after it.
            if (infoBean == null) return;
            // With a single entry, the row is skipped when its content equals the item's own
            // content, which the main text already shows. With two or more entries, every non-null
            // entry gets a row.
            if (bean.infoMap.size() == 1) {
                if (!bean.content.equals(infoBean.content)) {
                    linearLayout.addView(createInfoRow(infoBean.title, infoBean.content));
                }
            } else {
                linearLayout.addView(createInfoRow(infoBean.title, infoBean.content));
            }
        }
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds, and joins the two formatted
     * numbers with a decoded separator. For example, 125000 ms gives 125 s, which is 2 minutes and
     * 5 seconds. The minutes are not wrapped into hours, so 3,900,000 ms gives 65 minutes and 0
     * seconds.
     */
    public final String formatDuration(long milliseconds) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return this.decimalFormat.format(minutes) + StringUtils.decode("", "") + this.decimalFormat.format(seconds);
    }


    /**
     * Inflates one detail row with a title view and a content view. An empty part is hidden rather
     * than shown as a blank line.
     */
    public final LinearLayout createInfoRow(CharSequence title, CharSequence content) {
        LinearLayout linearLayoutRow = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.is_item_minrow, null);
        // Five dp converted to pixels for the current screen density; it is used only when the
        // title is empty.
        int padding = (int) DeviceUtils.dpToPx(this.context, 5.0F);

        if (content.toString().isEmpty()) {
            linearLayoutRow.findViewById(R.id.tv_notify_item_two).setVisibility(View.GONE);
        } else {
            ((TextView) linearLayoutRow.findViewById(R.id.tv_notify_item_two)).setText(content.toString()
            );
        }

        // Without a title, the content view is the only visible text, so it gets 5 dp of padding
        // on the top, right and bottom and none on the left.
        if (title.toString().isEmpty()) {
            linearLayoutRow.findViewById(R.id.tv_notify_item).setVisibility(View.GONE);
            linearLayoutRow.findViewById(R.id.tv_notify_item_two).setPadding(0, padding, padding, padding);
        } else {
            ((TextView) linearLayoutRow.findViewById(R.id.tv_notify_item)).setText(title.toString()
            );
        }

        return linearLayoutRow;
    }


    /**
     * Returns a long read from the metadata of the first active media session that is playing.
     * Sessions with no playback state, or not playing, are skipped. If the first playing session
     * has no metadata, the method returns 1 at once and does not check later sessions.
     */
    public final long getMediaDuration() {
        try {
            if (mediaSessionManager == null) {
                this.mediaSessionManager = (MediaSessionManager) this.context.getSystemService(StringUtils.decode("", ""));
            }
            // getActiveSessions is given this app's NotificationBridgeService component. The
            // platform allows the call only for an enabled notification listener or a holder of
            // the media-control permission, and otherwise throws SecurityException, which the
            // catch below absorbs.
            for (MediaController mediaController : this.mediaSessionManager.getActiveSessions(new ComponentName(this.context.getApplicationContext(), NotificationBridgeService.class))) {
                PlaybackState playbackState = mediaController.getPlaybackState();
                if (playbackState == null) {
                    continue;
                }
                if (playbackState.getState() == PlaybackState.STATE_PLAYING) {
                    MediaMetadata mediaMetadata = mediaController.getMetadata();
                    if (mediaMetadata == null) {
                        return 1L;
                    }
                    return mediaMetadata.getLong(StringUtils.decode("", ""));
                }
            }
        } catch (Exception ignored) {
            // Falls back to the default duration below
        }
        // Returned when no session is playing, when no session exists, or after any exception, so
        // callers always get a value of at least this default rather than an error.
        return 1L;
    }

    /**
     * Builds one TextView button for each notification action and appends it to the container.
     * Each click listener gets the action's index i, so the button order must match the order of
     * item.actions.
     */
    public final void addActionButtons(IsInfoBean item, LinearLayout linearLayout, NotifyViewHolder holder) {
        if (item.actions == null) return;

        for (int i = 0; i < item.actions.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.is_item_notify_handler, null);
            // This bundled icon is the fallback. It is kept whenever the posting app's package
            // context or its action icon cannot be loaded, since the exception is only printed.
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_bright, null);
            try {
                Context packageContext = this.context.createPackageContext(item.pckName, 0);
                drawable = ContextCompat.getDrawable(packageContext, item.actions.get(i).icon);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            textView.setText(item.actions.get(i).title);
            textView.setTextColor(item.appColor);
            // For items whose mouBoard equals the decoded value, a button that has an icon shows
            // only that icon, tinted with the app colour, and its text is cleared.
            if (item.mouBoard.equals(StringUtils.decode("", "")) && drawable != null) {
                drawable.setTint(item.appColor);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                textView.setText("");
            }
            // Every button after the first gets a 50-pixel left padding. These are raw pixels, not
            // dp, so the gap looks different on screens of different density.
            if (i > 0) {
                textView.setPadding(50, 5, 5, 5);
            }
            linearLayout.addView(textView);
            textView.setOnClickListener(new ActionClickListener(this, item, i, linearLayout, holder));
        }
    }

    /**
     * Delivers reply text to a notification action. The text is stored in a Bundle under
     * replyInput's result key, and RemoteInput.addResultsToIntent attaches that Bundle to a new
     * intent for all the given remote inputs.
     */
    public final void sendRemoteReply(PendingIntent notificationPendingIntent, RemoteInput[] remoteInputs, RemoteInput replyInput, String text) {
        Bundle results = new Bundle();
        results.putString(replyInput.getResultKey(), text);
        Intent replyIntent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RemoteInput.addResultsToIntent(remoteInputs, replyIntent, results);
        // The results source exists only from API 28. It marks the reply as typed text when the
        // input allows free-form entry, and as a picked choice otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (replyInput.getAllowFreeFormInput()) {
                RemoteInput.setResultsSource(replyIntent, RemoteInput.SOURCE_FREE_FORM_INPUT);
            } else {
                RemoteInput.setResultsSource(replyIntent, RemoteInput.SOURCE_CHOICE);
            }
        }
        try {
            // Sending with this context and the filled intent merges the reply into the
            // notification's PendingIntent. If the sender has cancelled that intent, the exception
            // is printed and the reply is dropped.
            notificationPendingIntent.send(this.context, 0, replyIntent);
        } catch (PendingIntent.CanceledException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This test must stay the same as the one in getItemViewType. The holder was created from
        // that view type, and any mismatch would make the cast below throw ClassCastException.
        if (((IsInfoBean) items.get(position)).callInDescribe && ((IsInfoBean) items.get(position)).assort.equalsIgnoreCase(StringUtils.decode("", "")) && ((IsInfoBean) items.get(position)).isOngoing) {
            ActionViewHolder actionHolder = (ActionViewHolder) holder;
            ActionViewHolder viewHolder = actionHolder.self;
            viewHolder.itemView.setOnLongClickListener(null);
            viewHolder.itemView.setLongClickable(false);
            // The item is read at the holder's absolute adapter position, not at the position
            // argument. Both are the same unless the list has changed since the bind was
            // scheduled.
            IsInfoBean infoBean = (IsInfoBean) items.get(viewHolder.getAbsoluteAdapterPosition());
            // onCreateViewHolder filled these fields: d is the name text, c is the description, b
            // is the round avatar, and e is the call handler layout that holds both animations.
            c4_2 binding = viewHolder.binding;
            ((TextView) binding.d).setText(infoBean.appName);
            ((TextView) binding.d).setTag(infoBean.isClear);
            ((TextView) binding.c).setText(infoBean.title);
            if (infoBean.sender != null) {
                ((CircleImageView) binding.b).setVisibility(View.VISIBLE);
                ((CircleImageView) binding.b).setImageBitmap(infoBean.sender);
                ((CircleImageView) binding.b).setColorFilter(null);
            } else {
                ((CircleImageView) binding.b).setVisibility(View.INVISIBLE);
            }
            // The holder and the shared items list are handed to the click listener together, so
            // clicks can look up the item currently at the holder's position.
            viewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(3, actionHolder, items));

            LinearLayout actionHandler = (LinearLayout) binding.e;
            // An item with no actions, or an empty action list, has both animations hidden, and
            // the bind ends before the answer/cancel indices are changed.
            if (((IsInfoBean) items.get(viewHolder.getAbsoluteAdapterPosition())).actions == null || ((IsInfoBean) items.get(viewHolder.getAbsoluteAdapterPosition())).actions.isEmpty()) {
                actionHandler.findViewById(R.id.lotv_cancel).setVisibility(View.GONE);
                actionHandler.findViewById(R.id.lotv_agree).setVisibility(View.GONE);
                return;
            }
            NotifyAdapter adapter = actionHolder.adapter;
            if (infoBean.actions != null) {
                // A package equal to the decoded name always takes the swapped order (cancel 1,
                // answer 0), without checking the favourite list.
                if (infoBean.pckName.equalsIgnoreCase(StringUtils.decode("", ""))) {
                    adapter.cancelActionIndex = 1;
                    adapter.answerActionIndex = 0;
                } else {
                    AppApplication app = (AppApplication) adapter.context;
                    String pckName = infoBean.pckName;
                    // The favourite app list is loaded once into the application object and reused
                    // by later binds.
                    if (app.favoriteApps == null) {
                        app.favoriteApps = AppConfig.loadAppList();
                    }
                    AppListBean listBean = app.favoriteApps;
                    if (listBean != null) {
                        Iterator<AppDetailsBean> iterator = listBean.list.iterator();
                        // The loop walks the favourite list until a package name matches, ignoring
                        // case. A match swaps the indices to cancel 1 and answer 0. Reaching the
                        // end, like a null list, restores cancel 0 and answer 1.
                        while (true) {
                            if (!iterator.hasNext()) {
                                adapter.cancelActionIndex = 0;
                                adapter.answerActionIndex = 1;
                                break;
                            }
                            if (iterator.next().pckName.equalsIgnoreCase(pckName)) {
                                adapter.cancelActionIndex = 1;
                                adapter.answerActionIndex = 0;
                                break;
                            }
                        }
                    } else {
                        adapter.cancelActionIndex = 0;
                        adapter.answerActionIndex = 1;
                    }
                }
                boolean cancelShown = false;
                boolean agreeShown = false;
                // Exactly two actions show both animations: cancel gets listener code 2 and agree
                // gets code 3.
                if (infoBean.actions.size() == 2) {
                    for (int i = 0; i < infoBean.actions.size(); i++) {
                        if (i == 0) {
                            actionHandler.findViewById(R.id.lotv_cancel).setVisibility(View.VISIBLE);
                            actionHandler.findViewById(R.id.lotv_cancel).setOnClickListener(new NotifyActionClickListener(adapter, infoBean, 2));
                            cancelShown = true;
                        }
                        if (i == 1) {
                            actionHandler.findViewById(R.id.lotv_agree).setVisibility(View.VISIBLE);
                            actionHandler.findViewById(R.id.lotv_agree).setOnClickListener(new NotifyActionClickListener(adapter, infoBean, 3));
                            agreeShown = true;
                        }
                    }
                }
                // A single action shows only cancel, with listener code 4. Three or more actions
                // match neither size test, so both flags stay false and both animations are
                // hidden.
                if (infoBean.actions.size() == 1) {
                    actionHandler.findViewById(R.id.lotv_cancel).setVisibility(View.VISIBLE);
                    actionHandler.findViewById(R.id.lotv_cancel).setOnClickListener(new NotifyActionClickListener(adapter, infoBean, 4));
                } else if (!cancelShown) {
                    actionHandler.findViewById(R.id.lotv_cancel).setVisibility(View.GONE);
                }
                if (!agreeShown) {
                    actionHandler.findViewById(R.id.lotv_agree).setVisibility(View.GONE);
                }

            }
            return;
        }

        // Full notification row. Each view whose state depends on the item is set on every bind,
        // because recycled holders keep what the previous item left.
        NotifyViewHolder notifyHolder = (NotifyViewHolder) holder;
        NotifyViewHolder viewHolder = notifyHolder.self;
        viewHolder.itemView.setOnLongClickListener(null);
        viewHolder.itemView.setLongClickable(false);
        NotifyHolderBinding binding = viewHolder.binding;
        // The progress bar is hidden first. The progress and media branches below show it again
        // when they need it.
        binding.callNotifyPbSub.setVisibility(View.GONE);
        IsInfoBean infoBean = (IsInfoBean) items.get(viewHolder.getAbsoluteAdapterPosition());
        // The big picture is shown only when there are no detail rows; otherwise it is cleared so
        // a recycled row does not keep an old bitmap.
        if (infoBean.bitIcon != null && infoBean.infoMap.size() == 0) {
            binding.callNotifyIvPicture.setImageBitmap(infoBean.bitIcon);
        } else {
            binding.callNotifyIvPicture.setImageBitmap(null);
        }
        binding.callNotifyTvName.setText(infoBean.appName);
        binding.callNotifyTvName.setTag(infoBean.isClear);
        binding.callNotifyCallDesc.setText(infoBean.title);
        binding.callNotifyTvSub.setText(infoBean.content.toString());
        // Old detail rows are removed before new ones are added, so rows do not pile up when a
        // holder is reused.
        binding.callNotifyGroup.removeAllViews();
        NotifyAdapter adapter = notifyHolder.adapter;
        adapter.addInfoRows(infoBean, binding.callNotifyGroup);
        binding.callNotifyLlNotContainer.setVisibility(View.GONE);
        binding.callNotifyRlReplyContainer.setVisibility(View.GONE);
        // With a sender bitmap, the round sender avatar is shown. Without one, the app icon is
        // shown tinted white in the second avatar view.
        if (infoBean.sender != null) {
            binding.callNotifyCivAvatar2.setVisibility(View.INVISIBLE);
            binding.callNotifyCivAvatar.setVisibility(View.VISIBLE);
            binding.callNotifyCivAvatar.setImageBitmap(infoBean.sender);
            binding.callNotifyCivAvatar.setColorFilter(null);
        } else {
            binding.callNotifyCivAvatar2.setImageBitmap(infoBean.appIcon);
            binding.callNotifyCivAvatar2.setColorFilter(Color.WHITE);
            binding.callNotifyCivAvatar2.setVisibility(View.VISIBLE);
            binding.callNotifyCivAvatar.setVisibility(View.INVISIBLE);
            binding.callNotifyIvAppIcon.setVisibility(View.INVISIBLE);
        }

        // A positive progressMax shows the progress bar, with the chronometer running when the
        // item asks for one. Otherwise the chronometer is hidden, its base is reset to now and it
        // is stopped, so a recycled row never carries on an old count.
        if (infoBean.progressMax > 0) {
            if (infoBean.chronometer) {
                binding.callNotifyCr.setVisibility(View.VISIBLE);
                binding.callNotifyCr.start();
            } else {
                binding.callNotifyCr.setVisibility(View.GONE);
                binding.callNotifyCr.setBase(SystemClock.elapsedRealtime());
                binding.callNotifyCr.stop();
            }
            binding.callNotifyPbSub.setVisibility(View.VISIBLE);
            binding.callNotifyPbSub.setMax(infoBean.progressMax);
            binding.callNotifyPbSub.setProgress(infoBean.progress);
            binding.callNotifyPbSub.setIndeterminate(infoBean.progressIndeter);
        } else {
            binding.callNotifyPbSub.setVisibility(View.GONE);
            binding.callNotifyCr.setVisibility(View.GONE);
            binding.callNotifyCr.setBase(SystemClock.elapsedRealtime());
            binding.callNotifyCr.stop();
        }

        // When the item has an app icon, the small app icon view is shown again here, even in the
        // no-sender case above that hid it.
        if (infoBean.appIcon != null) {
            binding.callNotifyIvAppIcon.setVisibility(View.VISIBLE);
            binding.callNotifyIvAppIcon.setImageBitmap(infoBean.appIcon);
        }

        viewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(2, notifyHolder, items));
        // The expand arrow is hidden only when there is nothing more to show: no detail rows, big
        // content that is empty or the same as the content, and no actions. For example, an item
        // with no extra rows, big content equal to its content and null actions gets an invisible
        // arrow.
        if (infoBean.infoMap.isEmpty() && (infoBean.bigContent.toString().isEmpty() || infoBean.bigContent.toString().equals(infoBean.content.toString())) && infoBean.actions == null) {
            binding.callNotifyIvPush.setVisibility(View.INVISIBLE);
        } else {
            binding.callNotifyIvPush.setVisibility(View.VISIBLE);
            binding.callNotifyIvPush.setImageResource(R.drawable.icon_down_arr);
        }

        // A clearable item shows a cross whose listener gets code 0. Any other item shows the
        // minimise icon and uses ButtonClickListener.
        binding.callNotifyIvClose.setColorFilter(infoBean.appColor);
        if (infoBean.isClear) {
            binding.callNotifyIvClose.setImageResource(R.drawable.icon_cross);
            binding.callNotifyIvClose.setOnClickListener(new NotifyActionClickListener(adapter, infoBean, 0));
        } else {
            binding.callNotifyIvClose.setImageResource(R.drawable.icon_mini);
            binding.callNotifyIvClose.setOnClickListener(new ButtonClickListener(adapter, 0));
        }
        NotifyActionClickListener notifyActionClickListener = new NotifyActionClickListener(adapter, infoBean, 1);
        binding.callNotifyCallBlock.setOnClickListener(notifyActionClickListener);
        // When actions exist, the arrow is hidden even if the test above showed it, and the action
        // container is emptied and rebuilt with fresh buttons.
        if (((IsInfoBean) items.get(viewHolder.getAbsoluteAdapterPosition())).actions != null && ((IsInfoBean) items.get(viewHolder.getAbsoluteAdapterPosition())).actions.size() > 0) {
            binding.callNotifyIvPush.setVisibility(View.INVISIBLE);
            binding.callNotifyLlNotContainer.setVisibility(View.VISIBLE);
            binding.callNotifyLlNotContainer.removeAllViews();
            adapter.addActionButtons(infoBean, binding.callNotifyLlNotContainer, viewHolder);
            // For media items, the item's duration and local values are both passed through
            // formatDuration into the two time texts, and the progress bar is shown with the
            // item's progress. Its maximum is whatever the progressMax branch left.
            if (infoBean.mouBoard.equals(StringUtils.decode("", ""))) {
                binding.callNotifyTvMediaDuration.setVisibility(View.VISIBLE);
                binding.callNotifyCallMedia.setVisibility(View.VISIBLE);
                String duration = adapter.formatDuration(((IsInfoBean) items.get(notifyHolder.getAbsoluteAdapterPosition())).duration);
                String time = adapter.formatDuration(((IsInfoBean) items.get(notifyHolder.getAbsoluteAdapterPosition())).local);
                binding.callNotifyTvMediaDuration.setText(duration);
                binding.callNotifyCallMedia.setText(time);

                binding.callNotifyPbSub.setProgress(((IsInfoBean) items.get(viewHolder.getAbsoluteAdapterPosition())).progress);
                binding.callNotifyPbSub.setVisibility(View.VISIBLE);
            } else {
                binding.callNotifyTvMediaDuration.setVisibility(View.GONE);
                binding.callNotifyCallMedia.setVisibility(View.GONE);
                binding.callNotifyPbSub.setVisibility(View.GONE);
            }
        } else {
            // With no actions, a clearable item still shows its action container, emptied, while
            // other items hide it. The media time texts are hidden in both cases.
            if (infoBean.isClear) {
                binding.callNotifyLlNotContainer.setVisibility(View.VISIBLE);
                binding.callNotifyLlNotContainer.removeAllViews();
            } else {
                binding.callNotifyLlNotContainer.setVisibility(View.GONE);
            }
            binding.callNotifyTvMediaDuration.setVisibility(View.GONE);
            binding.callNotifyCallMedia.setVisibility(View.GONE);
        }
        binding.callNotifyIvPush.setOnClickListener(new ExpandItemClickListener(notifyHolder, items, infoBean));
        // The long-click listener was cleared at the start of the bind and is set again here.
        // Setting a listener makes the row long-clickable again.
        viewHolder.itemView.setOnLongClickListener(new NoOpLongClickListener());
        // A media item starts periodic updates only when an active session from the same package
        // is playing. That row becomes lastHolder, updateRunnable is posted one second later, and
        // the first match ends the bind.
        if (((IsInfoBean) items.get(position)).mouBoard.equals(StringUtils.decode("", ""))) {
            String pckName = ((IsInfoBean) items.get(position)).pckName;
            // Start periodic updates while this app's media session is playing
            try {
                if (mediaSessionManager == null) {
                    this.mediaSessionManager = (MediaSessionManager) this.context.getSystemService(StringUtils.decode("", ""));
                }
                for (MediaController mediaController : this.mediaSessionManager.getActiveSessions(new ComponentName(this.context.getApplicationContext(), NotificationBridgeService.class))) {
                    PlaybackState playbackState = mediaController.getPlaybackState();
                    if (playbackState == null) {
                        continue;
                    }
                    if (playbackState.getState() == PlaybackState.STATE_PLAYING && mediaController.getPackageName().equals(pckName)) {
                        lastHolder = notifyHolder;
                        handler.postDelayed(updateRunnable, 1000);
                        return;
                    }
                }
            } catch (Exception ignored) {
                // Media sessions are unavailable; skip progress updates
            }
        }
    }

    /**
     * Inflates the layout for the view type and looks up each required child view in order. viewId
     * always holds the id being checked, so the exception thrown at the end names the first child
     * that is missing.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (viewType == TYPE_ACTION_NOTES) {
            View view = inflater.inflate(R.layout.is_item_incall_notify, parent, false);
            int viewId = R.id.call_notify_call_desc;
            TextView callNotifyCallDesc = view.findViewById(viewId);
            if (callNotifyCallDesc != null) {
                viewId = R.id.call_notify_civ_avatar;
                CircleImageView callNotifyCivAvatar = view.findViewById(viewId);
                if (callNotifyCivAvatar != null) {
                    viewId = R.id.call_notify_tv_name;
                    TextView callNotifyTvName = view.findViewById(viewId);
                    if (callNotifyTvName != null) {
                        viewId = R.id.ll_call_handler;
                        LinearLayout llCallHandler = view.findViewById(viewId);
                        if (llCallHandler != null) {
                            viewId = R.id.lotv_agree;
                            LottieAnimationView lotvAgree = view.findViewById(viewId);
                            if (lotvAgree != null) {
                                viewId = R.id.lotv_cancel;
                                LottieAnimationView lotvCancel = view.findViewById(viewId);
                                if (lotvCancel != null) {
                                    // The layout's root view is cast to RelativeLayout, so each
                                    // layout must have a RelativeLayout at its root.
                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                    c4_2 binding = new c4_2();
                                    binding.a = relativeLayout;
                                    binding.c = callNotifyCallDesc;
                                    binding.b = callNotifyCivAvatar;
                                    binding.d = callNotifyTvName;
                                    binding.e = llCallHandler;
                                    binding.f = lotvAgree;
                                    binding.g = lotvCancel;
                                    return new ActionViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null. The message joins a decoded prefix
            // with the resource name of that missing id.
            throw new NullPointerException(StringUtils.decode("", "").concat(view.getResources().getResourceName(viewId)));
        }
        // Every view type other than TYPE_ACTION_NOTES uses the full notification layout.
        View view = inflater.inflate(R.layout.is_item_call_notify, parent, false);
        int viewId = R.id.call_notify_call_block;
        ImageView callNotifyCallBlock = view.findViewById(viewId);
        if (callNotifyCallBlock != null) {
            viewId = R.id.call_notify_call_desc;
            TextView callNotifyCallDesc = view.findViewById(viewId);
            if (callNotifyCallDesc != null) {
                viewId = R.id.call_notify_call_media;
                TextView callNotifyCallMedia = view.findViewById(viewId);
                if (callNotifyCallMedia != null) {
                    viewId = R.id.call_notify_civ_avatar;
                    ShapeableImageView callNotifyCivAvatar = view.findViewById(viewId);
                    if (callNotifyCivAvatar != null) {
                        viewId = R.id.call_notify_civ_avatar2;
                        ImageView callNotifyCivAvatar2 = view.findViewById(viewId);
                        if (callNotifyCivAvatar2 != null) {
                            viewId = R.id.call_notify_cr;
                            Chronometer callNotifyCr = view.findViewById(viewId);
                            if (callNotifyCr != null) {
                                viewId = R.id.call_notify_ed_reply;
                                EditText callNotifyEdReply = view.findViewById(viewId);
                                if (callNotifyEdReply != null) {
                                    viewId = R.id.call_notify_group;
                                    LinearLayout callNotifyGroup = view.findViewById(viewId);
                                    if (callNotifyGroup != null) {
                                        viewId = R.id.call_notify_iv_app_icon;
                                        ImageView callNotifyIvAppIcon = view.findViewById(viewId);
                                        if (callNotifyIvAppIcon != null) {
                                            viewId = R.id.call_notify_iv_close;
                                            ImageView callNotifyIvClose = view.findViewById(viewId);
                                            if (callNotifyIvClose != null) {
                                                viewId = R.id.call_notify_iv_picture;
                                                ImageView callNotifyIvPicture = view.findViewById(viewId);
                                                if (callNotifyIvPicture != null) {
                                                    viewId = R.id.call_notify_iv_push;
                                                    ImageView callNotifyIvPush = view.findViewById(viewId);
                                                    if (callNotifyIvPush != null) {
                                                        viewId = R.id.call_notify_iv_sender;
                                                        ImageView callNotifyIvSender = view.findViewById(viewId);
                                                        if (callNotifyIvSender != null) {
                                                            viewId = R.id.call_notify_ll_not_container;
                                                            LinearLayout callNotifyLlNotContainer = view.findViewById(viewId);
                                                            if (callNotifyLlNotContainer != null) {
                                                                viewId = R.id.call_notify_ll_top_container;
                                                                LinearLayout callNotifyLlTopContainer = view.findViewById(viewId);
                                                                if (callNotifyLlTopContainer != null) {
                                                                    viewId = R.id.call_notify_pb_sub;
                                                                    ProgressBar callNotifyPbSub = view.findViewById(viewId);
                                                                    if (callNotifyPbSub != null) {
                                                                        viewId = R.id.call_notify_rl_pb;
                                                                        RelativeLayout callNotifyRlPb = view.findViewById(viewId);
                                                                        if (callNotifyRlPb != null) {
                                                                            viewId = R.id.call_notify_rl_reply_container;
                                                                            RelativeLayout callNotifyRlReplyContainer = view.findViewById(viewId);
                                                                            if (callNotifyRlReplyContainer != null) {
                                                                                viewId = R.id.call_notify_tv_media_duration;
                                                                                TextView callNotifyTvMediaDuration = view.findViewById(viewId);
                                                                                if (callNotifyTvMediaDuration != null) {
                                                                                    viewId = R.id.call_notify_tv_name;
                                                                                    TextView callNotifyTvName = view.findViewById(viewId);
                                                                                    if (callNotifyTvName != null) {
                                                                                        viewId = R.id.call_notify_tv_sub;
                                                                                        TextView callNotifyTvSub = view.findViewById(viewId);
                                                                                        if (callNotifyTvSub != null) {
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) view;
                                                                                            // The binding gets the root and the child views in
                                                                                            // the order of its constructor's parameters.
                                                                                            // Reordering the arguments would assign views to the
                                                                                            // wrong fields without any error.
                                                                                            NotifyHolderBinding binding = new NotifyHolderBinding(relativeLayout, callNotifyCallBlock, callNotifyCallDesc, callNotifyCallMedia, callNotifyCivAvatar, callNotifyCivAvatar2, callNotifyCr, callNotifyGroup, callNotifyIvAppIcon, callNotifyIvClose, callNotifyIvPicture, callNotifyIvPush, callNotifyLlNotContainer, callNotifyPbSub, callNotifyRlReplyContainer, callNotifyTvMediaDuration, callNotifyTvName, callNotifyTvSub);
                                                                                            return new NotifyViewHolder(this, binding);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the full layout failed; viewId still holds the id that was
        // not found.
        throw new NullPointerException(StringUtils.decode("", "").concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no items and binds none.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The same three-field call test as in onBindViewHolder. Only ongoing call items whose
        // assort matches the decoded value, ignoring case, get the compact row; all others get
        // type 0.
        if (((IsInfoBean) this.items.get(position)).callInDescribe && ((IsInfoBean) this.items.get(position)).assort.equalsIgnoreCase(StringUtils.decode("", "")) && ((IsInfoBean) this.items.get(position)).isOngoing) {
            return TYPE_ACTION_NOTES;
        }
        return TYPE_NOTIFICATION;
    }
}
