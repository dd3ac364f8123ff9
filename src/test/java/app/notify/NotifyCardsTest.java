/*
 * Drives the island service end to end under Robolectric: setUp empties the shared card list and
 * installs two fake apps, connect starts the AppApplication accessibility service and then binds
 * the NotificationBridgeService listener, and post feeds notifications through that listener so
 * the island builds its pill and card lists. Helpers measure and lay out the island's
 * RecyclerViews so their holders exist, and then tests click views and check text, visibility,
 * sent broadcasts and started activities. Order matters: install before connect, connect before
 * post, and layout before any holder lookup. Tests that depend on stored settings write them
 * through AppConfig before calling connect.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.TitleBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.core.AppApplication;
import app.core.NotificationBridgeService;
import app.device.AppConfig;
import app.util.StringUtils;

/**
 * The island's pills and big cards as the service joins them: the accessibility service is connected, the
 * notification listener is bound and fed notifications, the island's lists are laid out as the window would lay
 * them out, and the user taps the views.
 *
 * Where the code stops at hidden strings:
 * - Tapping a pill opens its card through AppApplication.showItem, which stops at isPortrait (WindowManager by a
 *   hidden name): the cards are laid out here from the card list the service keeps.
 * - The media style and the call category are compared with hidden strings ("" here): a notification without a
 *   template is a media card, one without a category a call.
 * - NotifyAdapter fetches the MediaSessionManager by a hidden name: the one-second media update loop does not
 *   start from a bound card (it runs once given a MediaSessionManager, see the last media test); its time text
 *   uses the hidden DecimalFormat pattern and separator.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyCardsTest {

    /**
     * CHAT posts the message and media notifications and DIALER the calls; setUp labels them
     * "Chat" and "Phone", and those labels are what the cards show as app names.
     */
    private static final String CHAT = "com.example.chat";
    private static final String DIALER = "com.example.dialer";

    private Application app;
    private AppApplication island;
    /**
     * Set by connect; post and activeKeys use it, so neither may run before connect.
     */
    private NotificationBridgeService listener;
    /**
     * Gives each posted notification its own id: the first post in a test gets 1 and the second 2,
     * so two posts from one package still get distinct keys.
     */
    private int nextId = 1;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // items is static and so outlives a single test in the same JVM; without clearing it,
        // cards left by one test would show up in the next.
        NotificationBridgeService.items.clear();
        install(CHAT, "Chat");
        install(DIALER, "Phone");
    }

    /**
     * Registers the package with the shadow PackageManager. nonLocalizedLabel lets the label
     * lookup return the given text with no resources behind it, and the 48x48 bitmap gives the
     * pill's left icon a drawable to show.
     */
    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg,
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }

    /**
     * setupService creates the service and runs onCreate. onServiceConnected is then called
     * through getMethod, which finds only public methods. The idle runs the work connecting queued
     * before the listener is created and told it is connected.
     */
    private void connect() throws Exception {
        island = Robolectric.setupService(AppApplication.class);
        AppApplication.class.getMethod("onServiceConnected").invoke(island);
        idle();
        listener = Robolectric.setupService(NotificationBridgeService.class);
        listener.onListenerConnected();
    }

    /**
     * Runs the main looper's queued tasks, including delayed ones due within the next five
     * seconds, so posts and clicks finish their follow-up work before the asserts.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    // Lays a list out as the island's window would.
    private static void layout(RecyclerView list) {
        // EXACTLY 1080 fixes the width. AT_MOST 1920 lets the list take the height of its rows up
        // to a screen's height. Without a measure and layout pass a RecyclerView binds no holders,
        // and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /**
     * The request code is the action's hashCode, so each action gets its own PendingIntent instead
     * of sharing one. setPackage keeps the broadcast inside the app. FLAG_MUTABLE lets a sender
     * fill extras in, which the reply tests need for the RemoteInput results. The shadow records
     * each sent intent, and sentBroadcasts reads them.
     */
    private PendingIntent broadcast(String action) {
        return PendingIntent.getBroadcast(app, action.hashCode(), new Intent(action).setPackage(app.getPackageName()),
                PendingIntent.FLAG_MUTABLE);
    }

    private Notification.Action action(String title, String broadcastAction) {
        // No icon is given, so the card builds its buttons from the title alone; the media test
        // shows the other case.
        return new Notification.Action.Builder(null, title, broadcast(broadcastAction)).build();
    }

    private Notification.Builder chat(String title, String text) {
        // A message-category notification on channel "chat" whose BigTextStyle repeats the text,
        // so the card's long text and short text match.
        return new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentText(text).setCategory(Notification.CATEGORY_MESSAGE)
                .setStyle(new Notification.BigTextStyle().bigText(text));
    }

    // Posts the notification as Android would, with the listener knowing it as active.
    private StatusBarNotification post(String pkg, Notification n) {
        // The package serves as both package and op package, with a null tag and the test
        // process's own uid, pid and user. The id comes from nextId, and the post time is now.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, nextId++, null, Process.myUid(),
                Process.myPid(), n, UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis());
        // Recorded as active before the listener hears of it, so getActiveNotifications and the
        // service's cancel calls see this notification.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        idle();
        return sbn;
    }

    /**
     * Lays the pill list out again on every call, because each post may have changed its adapter
     * since the last layout.
     */
    private ItemViewHolder pill(int position) {
        layout(island.islandRecycler);
        return (ItemViewHolder) island.islandRecycler.findViewHolderForAdapterPosition(position);
    }

    private RecyclerView.ViewHolder card(int position) {
        layout(island.bigRecycler);
        return island.bigRecycler.findViewHolderForAdapterPosition(position);
    }

    /**
     * Keys of the notifications the listener still holds as active; tests check that a cancelled
     * key has left this list.
     */
    private List<String> activeKeys() {
        return java.util.Arrays.stream(listener.getActiveNotifications()).map(StatusBarNotification::getKey)
                .collect(Collectors.toList());
    }

    /**
     * Action strings in the order they were sent. The application is fresh for each test, so the
     * list starts empty and an equality check with List.of proves the exact sequence.
     */
    private List<String> sentBroadcasts() {
        return shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    // ---- notifications in ----

    @Test
    public void postedNotificationShowsPillAndCardWithAppTitleContentAndActions() throws Exception {
        // The notification carries two text actions, "read" and "archive".
        connect();
        post(CHAT, chat("Anna Smith", "Hello there").addAction(action("Mark read", "read"))
                .addAction(action("Archive", "archive")).build());

        ItemViewHolder pill = pill(0);
        assertNotNull(pill);
        // the pill: app icon and time on the left, the first word of the title on the right
        assertNotNull(pill.binding.leftIcon.getDrawable());
        // The expected text comes from the service's own formatTimeAgo applied to the stored
        // bean's time, so the check does not depend on how much time has passed since the post.
        assertEquals(island.prefsHolder.formatTimeAgo(((IsInfoBean) island.islandItems.get(0)).time), text(pill.binding.leftLabel));
        // Only "Anna" is shown from the title "Anna Smith".
        assertEquals("Anna", text(pill.binding.rightLabel));
        assertEquals(View.VISIBLE, pill.binding.rightLabel.getVisibility());
        assertEquals(View.GONE, pill.binding.avatar.getVisibility());

        NotifyViewHolder card = (NotifyViewHolder) card(0);
        assertNotNull(card);
        // The name line shows the installed app label, not the notification's title.
        assertEquals("Chat", text(card.binding.callNotifyTvName));
        assertEquals("Anna Smith", text(card.binding.callNotifyCallDesc));
        assertEquals("Hello there", text(card.binding.callNotifyTvSub));
        // the action buttons, as text (not a media card)
        assertEquals(View.VISIBLE, card.binding.callNotifyLlNotContainer.getVisibility());
        // One child per action, kept in the order the actions were added.
        assertEquals(2, card.binding.callNotifyLlNotContainer.getChildCount());
        assertEquals("Mark read", text(card.binding.callNotifyLlNotContainer.getChildAt(0)));
        assertEquals("Archive", text(card.binding.callNotifyLlNotContainer.getChildAt(1)));
        // Only media cards show a duration.
        assertEquals(View.GONE, card.binding.callNotifyTvMediaDuration.getVisibility());
    }

    @Test
    public void groupedNotificationListsItsRowsAndExpands() throws Exception {
        connect();
        post(CHAT, chat("Anna", "first").setGroup("g").build());
        post(CHAT, chat("Ben", "second").setGroup("g").build());
        // Three posts share group "g", and the third is the summary; a single card at position 0
        // holds them all.
        post(CHAT, chat("Chat", "2 new messages").setGroup("g").setGroupSummary(true).build());

        NotifyViewHolder card = (NotifyViewHolder) card(0);
        // one info row per grouped notification
        assertEquals(2, card.binding.callNotifyGroup.getChildCount());
        assertEquals("Anna", text(card.binding.callNotifyGroup.getChildAt(0).findViewById(R.id.tv_notify_item)));
        assertEquals("first", text(card.binding.callNotifyGroup.getChildAt(0).findViewById(R.id.tv_notify_item_two)));

        // a clearable card shows its (empty) actions bar: the arrow's first tap folds it, rebuilding the rows
        assertEquals(View.VISIBLE, card.binding.callNotifyLlNotContainer.getVisibility());
        // First tap on the arrow folds the card.
        card.binding.callNotifyIvPush.performClick();
        assertEquals(View.GONE, card.binding.callNotifyLlNotContainer.getVisibility());
        assertEquals(2, card.binding.callNotifyGroup.getChildCount());
        assertEquals("first", text(card.binding.callNotifyGroup.getChildAt(0).findViewById(R.id.tv_notify_item_two)));

        // the next tap expands the card into one sub row per notification, with its own expand arrow
        card.binding.callNotifyIvPush.performClick();
        assertEquals(View.VISIBLE, card.binding.callNotifyLlNotContainer.getVisibility());
        assertEquals(2, card.binding.callNotifyGroup.getChildCount());
        // The second row belongs to the second post, "Ben".
        View row = card.binding.callNotifyGroup.getChildAt(1);
        assertEquals("Ben", text(row.findViewById(R.id.call_notify_call_desc)));
        assertEquals("second", text(row.findViewById(R.id.call_notify_tv_sub)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.call_notify_iv_push).getVisibility());

        // the sub row's arrow shows its long text
        row.findViewById(R.id.call_notify_iv_push).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.call_notify_ll_not_container).getVisibility());
        assertEquals("second", text(row.findViewById(R.id.call_notify_tv_sub)));
    }

    // ---- actions out ----

    @Test
    public void actionButtonSendsItsIntentAndFoldsTheBar() throws Exception {
        connect();
        post(CHAT, chat("Anna", "Hello").addAction(action("Mark read", "read")).build());
        NotifyViewHolder card = (NotifyViewHolder) card(0);

        // The only child of the bar is the "Mark read" button.
        card.binding.callNotifyLlNotContainer.getChildAt(0).performClick();
        // Lets the PendingIntent send and the bar's fold finish before the checks.
        idle();

        assertTrue(sentBroadcasts().contains("read"));
        assertEquals(View.GONE, card.binding.callNotifyLlNotContainer.getVisibility());
    }

    // a chat card with a reply action, its reply box opened by the action button
    private NotifyViewHolder openReply() throws Exception {
        // The reply action carries a RemoteInput keyed "text". Clicking its button opens the reply
        // box; the tests below read that box.
        connect();
        Notification.Action reply = new Notification.Action.Builder(null, "Reply", broadcast("reply"))
                .addRemoteInput(new RemoteInput.Builder("text").build()).build();
        post(CHAT, chat("Anna", "Hello").addAction(reply).build());
        NotifyViewHolder card = (NotifyViewHolder) card(0);
        card.binding.callNotifyLlNotContainer.getChildAt(0).performClick();
        idle();
        return card;
    }

    /**
     * First broadcast with the "reply" action, or null if none was sent.
     */
    private Intent sentReply() {
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> "reply".equals(i.getAction()))
                .findFirst().orElse(null);
    }

    @Test
    public void replyFromTheCardSendsTheTextAsRemoteInput() throws Exception {
        NotifyViewHolder card = openReply();
        View box = card.binding.callNotifyRlReplyContainer;
        assertEquals(View.VISIBLE, box.getVisibility());
        View send = box.findViewById(R.id.call_notify_iv_sender);
        assertEquals(View.VISIBLE, send.getVisibility());

        EditText input = box.findViewById(R.id.call_notify_ed_reply);
        input.setText("See you");
        send.performClick();

        Intent sent = sentReply();
        assertNotNull(sent);
        // The results bundle is read back from the sent intent under the RemoteInput's key "text".
        Bundle results = RemoteInput.getResultsFromIntent(sent);
        assertEquals("See you", results.getCharSequence("text").toString());
        // The results are marked as typed free-form text.
        assertEquals(RemoteInput.SOURCE_FREE_FORM_INPUT, RemoteInput.getResultsSource(sent));
        // After sending, the input is emptied and both the box and the send button are hidden.
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(View.GONE, send.getVisibility());
    }

    @Test
    public void replyIsSentFromTheKeyboardToo() throws Exception {
        NotifyViewHolder card = openReply();

        EditText input = card.binding.callNotifyRlReplyContainer.findViewById(R.id.call_notify_ed_reply);
        input.setText("On my way");
        // IME_ACTION_SEND from the keyboard goes the same way as the send button: the text is sent
        // and both the actions bar and the reply box close.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        Intent sent = sentReply();
        assertEquals("On my way", RemoteInput.getResultsFromIntent(sent).getCharSequence("text").toString());
        assertEquals(View.GONE, card.binding.callNotifyLlNotContainer.getVisibility());
        assertEquals(View.GONE, card.binding.callNotifyRlReplyContainer.getVisibility());
    }

    @Test
    public void blockAppStoresTheAppAndCancelsTheNotification() throws Exception {
        connect();
        StatusBarNotification sbn = post(CHAT, chat("Anna", "Hello").build());
        NotifyViewHolder card = (NotifyViewHolder) card(0);

        // One tap both stores the app and cancels the notification, and a toast confirms it.
        card.binding.callNotifyCallBlock.performClick();

        // Reads the stored app list back from AppConfig; blocking must have added CHAT to it.
        AppListBean blocked = AppConfig.loadAppList();
        assertTrue(blocked.list.stream().anyMatch(a -> CHAT.equals(a.pckName)));
        assertFalse(activeKeys().contains(sbn.getKey()));
        assertEquals(app.getString(R.string.notify_is_block), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeShrinksTheIslandAndCancelsAClearableNotification() throws Exception {
        connect();
        // No ongoing flag is set, so the notification is clearable.
        StatusBarNotification sbn = post(CHAT, chat("Anna", "Hello").build());
        NotifyViewHolder card = (NotifyViewHolder) card(0);

        // Close collapses the island: suppressed is set, the big card list is hidden, and the
        // clearable notification is cancelled.
        card.binding.callNotifyIvClose.performClick();

        assertTrue(island.suppressed);
        assertEquals(View.GONE, island.bigRecycler.getVisibility());
        assertFalse(activeKeys().contains(sbn.getKey()));
    }

    @Test
    public void cardTapOpensTheNotificationAndShrinksTheIsland() throws Exception {
        connect();
        // The content intent is a broadcast here, so its sending shows up in sentBroadcasts.
        post(CHAT, chat("Anna", "Hello").setContentIntent(broadcast("open")).build());

        // A tap anywhere on the card's item view, not on a button.
        card(0).itemView.performClick();

        assertTrue(sentBroadcasts().contains("open"));
        assertTrue(island.suppressed);
    }

    // An incoming call: no category (the call category is a hidden string), ongoing, with a full-screen intent.
    private Notification.Builder call(Notification.Action... actions) {
        // Ongoing, so it is not clearable. The full-screen intent is set with high priority, as an
        // incoming call would have.
        Notification.Builder b = new Notification.Builder(app, "calls").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Anna").setContentText("Incoming call").setOngoing(true)
                .setFullScreenIntent(broadcast("fullscreen"), true);
        for (Notification.Action a : actions) {
            b.addAction(a);
        }
        return b;
    }

    @Test
    public void callCardDeclinesAndAnswers() throws Exception {
        connect();
        // Decline is added first and answer second, the order used by apps not in the stored list.
        post(DIALER, call(action("Decline", "decline"), action("Answer", "answer")).build());
        RecyclerView.ViewHolder holder = card(0);
        // A call gets a different holder type from the message cards.
        assertTrue(holder instanceof ActionViewHolder);
        ActionViewHolder callCard = (ActionViewHolder) holder;
        assertEquals("Phone", text((View) callCard.binding.d));
        assertEquals("Anna", text((View) callCard.binding.c));

        // The cancel view sends decline and the agree view sends answer.
        View decline = callCard.itemView.findViewById(R.id.lotv_cancel);
        View answer = callCard.itemView.findViewById(R.id.lotv_agree);
        assertEquals(View.VISIBLE, decline.getVisibility());
        assertEquals(View.VISIBLE, answer.getVisibility());

        decline.performClick();
        // Each click adds exactly one broadcast, so the lists show decline first, then answer, and
        // nothing else.
        assertEquals(List.of("decline"), sentBroadcasts());
        answer.performClick();
        assertEquals(List.of("decline", "answer"), sentBroadcasts());
        // Answering also collapses the island.
        assertTrue(island.suppressed);
    }

    @Test
    public void callCardOfASwappedAppSendsTheOtherActions() throws Exception {
        // apps in the stored list put answer first
        AppListBean swapped = new AppListBean();
        AppDetailsBean dialer = new AppDetailsBean();
        dialer.pckName = DIALER;
        swapped.list.add(dialer);
        // Saved before connect so the service finds DIALER in the stored list.
        AppConfig.saveAppList(swapped);
        connect();
        // The actions are posted in the reverse order, answer first.
        post(DIALER, call(action("Answer", "answer"), action("Decline", "decline")).build());
        ActionViewHolder callCard = (ActionViewHolder) card(0);

        // Even with the reversed order, the cancel view still sends decline and the agree view
        // answer.
        callCard.itemView.findViewById(R.id.lotv_cancel).performClick();
        assertEquals(List.of("decline"), sentBroadcasts());
        callCard.itemView.findViewById(R.id.lotv_agree).performClick();
        assertEquals(List.of("decline", "answer"), sentBroadcasts());
    }

    @Test
    public void callCardWithOneActionHangsUp() throws Exception {
        connect();
        // A call with only one action, such as an ongoing call.
        post(DIALER, call(action("Hang up", "hangup")).build());
        ActionViewHolder callCard = (ActionViewHolder) card(0);
        // With one action the agree view is hidden, and the cancel view sends that single action.
        assertEquals(View.GONE, callCard.itemView.findViewById(R.id.lotv_agree).getVisibility());

        callCard.itemView.findViewById(R.id.lotv_cancel).performClick();

        assertEquals(List.of("hangup"), sentBroadcasts());
    }

    // ---- media ----

    // A media card: no template (the media template is a hidden string).
    private Notification mediaNotification() {
        // A transport-category notification with one "pause" action and no icon on it.
        return new Notification.Builder(app, "media").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Song").setContentText("Artist").setCategory(Notification.CATEGORY_TRANSPORT)
                .addAction(action("Pause", "pause")).build();
    }

    @Test
    public void mediaCardShowsTimeAndProgressThenStopsAtTheMediaSessionManager() throws Exception {
        connect();
        post(CHAT, mediaNotification());
        // The card's bean is changed directly, and notifyDataSetChanged rebinds it: 200000 ms
        // total, 65000 ms played, progress 30.
        IsInfoBean bean = (IsInfoBean) island.bigItems.get(0);
        bean.duration = 200000L;
        bean.local = 65000L;
        bean.progress = 30;
        island.notificationAdapter.notifyDataSetChanged();
        NotifyViewHolder card = (NotifyViewHolder) card(0);
        NotifyAdapter adapter = island.notificationAdapter;

        // icon-only action buttons
        assertEquals("", text(card.binding.callNotifyLlNotContainer.getChildAt(0)));
        assertEquals(View.VISIBLE, card.binding.callNotifyTvMediaDuration.getVisibility());
        // Both time labels are compared with the adapter's own formatDuration, so the check holds
        // whatever format it uses; the total goes to the duration view and the played time to the
        // media view.
        assertEquals(adapter.formatDuration(200000L), text(card.binding.callNotifyTvMediaDuration));
        assertEquals(adapter.formatDuration(65000L), text(card.binding.callNotifyCallMedia));
        assertEquals(View.VISIBLE, card.binding.callNotifyPbSub.getVisibility());
        // The progress value 30 set on the bean is shown as is.
        assertEquals(30, card.binding.callNotifyPbSub.getProgress());
        // the MediaSessionManager is fetched by a hidden name: no session is read, the update loop is not started
        assertEquals(null, adapter.mediaSessionManager);
        assertEquals(null, adapter.lastHolder);
        // With no manager, getMediaDuration gives 1L.
        assertEquals(1L, adapter.getMediaDuration());
    }

    @Test
    public void mediaUpdateLoopRefreshesTheCardEverySecond() throws Exception {
        connect();
        post(CHAT, mediaNotification());
        NotifyViewHolder card = (NotifyViewHolder) card(0);
        NotifyAdapter adapter = island.notificationAdapter;

        // given a playing session and the manager the app would have fetched by its hidden name
        android.media.session.MediaSession session = new android.media.session.MediaSession(app, "player");
        // Robolectric's shadow manager, which the test can fill with controllers.
        android.media.session.MediaSessionManager manager = app.getSystemService(android.media.session.MediaSessionManager.class);
        android.media.session.MediaController controller = new android.media.session.MediaController(app, session.getSessionToken());
        // The metadata holds a 180000 ms duration under the key StringUtils.decode returns.
        shadowOf(controller).setMetadata(new android.media.MediaMetadata.Builder()
                .putLong(StringUtils.decode("", ""), 180000L).build());
        // Playing at 42000 ms with speed 0, so the position stays at 42000 ms however far the
        // clock moves.
        shadowOf(controller).setPlaybackState(new android.media.session.PlaybackState.Builder()
                .setState(android.media.session.PlaybackState.STATE_PLAYING, 42000L, 0f).build());
        // addController makes the manager report this controller as an active session.
        shadowOf(manager).addController(controller);
        // Both fields are set directly, as the loop would have set them when a card was bound.
        adapter.mediaSessionManager = manager;
        adapter.lastHolder = card;

        // One pass of the loop, run at once on the test thread.
        adapter.updateRunnable.run();

        assertEquals(adapter.formatDuration(42000L), text(card.binding.callNotifyCallMedia));
        assertEquals(adapter.formatDuration(180000L), text(card.binding.callNotifyTvMediaDuration));
        // The bar's max is the duration in milliseconds and its progress the playback position,
        // taken from the controller and not from the bean.
        assertEquals(180000, card.binding.callNotifyPbSub.getMax());
        assertEquals(42000, card.binding.callNotifyPbSub.getProgress());
        // the next refresh is posted a second later
        assertTrue(adapter.handler.hasCallbacks(adapter.updateRunnable));
    }

    // ---- control menu ----

    @Test
    public void contactShortcutShowsTheInitialAndDials() throws Exception {
        // Granted before connect so the contact list is loaded when the service connects.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        com.gartatra.lntelli.lsland.is_main.is_bean.bean.PhoneContactList contacts =
                new com.gartatra.lntelli.lsland.is_main.is_bean.bean.PhoneContactList();
        com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean anna =
                new com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean();
        anna.phoneName = "Anna";
        anna.phoneNumber = "5551234";
        contacts.list.add(anna);
        // The contact list is stored as Gson JSON under CONTACTS_KEY, the form the control menu
        // reads.
        AppConfig.store.encode(AppConfig.CONTACTS_KEY, new Gson().toJson(contacts));
        connect();

        RecyclerView list = island.controlMenu.rvContacts;
        layout(list);
        // Anna is the only contact, so she sits at position 0.
        ContactViewHolder contact = (ContactViewHolder) list.findViewHolderForAdapterPosition(0);
        assertNotNull(contact);
        assertEquals("Anna", text(contact.binding.nameView));
        // no photo: the first letter instead
        assertEquals(View.INVISIBLE, contact.binding.primaryView.getVisibility());
        assertEquals(View.VISIBLE, contact.binding.iconView.getVisibility());
        assertEquals("A", text(contact.binding.iconView));

        // The click marks the island as animating and starts the dial activity.
        contact.itemView.performClick();

        assertTrue(island.animating);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertNotNull(dial);
        // the dial action and the number's prefix are hidden strings
        assertEquals(StringUtils.decode("", ""), dial.getAction());
        assertEquals(StringUtils.decode("", "") + "5551234", dial.getData().toString());
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that is
        // not an activity, such as this service.
        assertTrue((dial.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    // the chat app as the control menu's one app shortcut
    private void saveChatShortcut() {
        // The control menu's app shortcuts come from the same stored app list; infoName names the
        // activity to launch.
        AppListBean apps = new AppListBean();
        AppDetailsBean chat = new AppDetailsBean();
        chat.pckName = CHAT;
        chat.label = "Chat";
        chat.infoName = CHAT + ".Main";
        apps.list.add(chat);
        AppConfig.saveAppList(apps);
    }

    @Test
    public void appShortcutLaunchesTheApp() throws Exception {
        // The activity is registered with a MAIN/LAUNCHER filter so that resolving the app's
        // launcher activity finds it.
        android.content.ComponentName main = new android.content.ComponentName(CHAT, CHAT + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        saveChatShortcut();
        connect();

        RecyclerView list = island.controlMenu.rvApps;
        layout(list);
        ControllerViewHolder shortcut = (ControllerViewHolder) list.findViewHolderForAdapterPosition(0);
        assertNotNull(shortcut);
        assertEquals("Chat", text((View) shortcut.binding.f));

        shortcut.itemView.performClick();

        // animating is set before the launch, whatever the launch finds.
        assertTrue(island.animating);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // The started intent points at the registered launcher component.
        assertEquals(main, started.getComponent());
    }

    @Test
    public void appShortcutOfAnAppWithoutALauncherActivityStartsNothing() throws Exception {
        // The shortcut is stored, but no activity is registered for CHAT.
        saveChatShortcut();
        connect();
        RecyclerView list = island.controlMenu.rvApps;
        layout(list);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(island.animating);
        // With no launcher activity nothing starts, though the island still begins animating.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bedtimeAndFocusTilesOpenTheMatchingPanelEntry() throws Exception {
        // Two tiles, bedtime and focus, each labelled and titled with its string resource and
        // sharing the bedtime raw icon, stored as JSON under controllerMenusKey before connect.
        ListBean tiles = new ListBean();
        for (int name : new int[]{R.string.bedtime_mode, R.string.focus_mode}) {
            MenuBean tile = new MenuBean();
            tile.label = app.getString(name);
            tile.title = tile.label;
            tile.icon = R.raw.bedtime;
            tile.startAnim = "";
            tiles.list.add(tile);
        }
        AppConfig.store.encode(AppConfig.controllerMenusKey, new Gson().toJson(tiles));
        connect();
        // the panel's one entry, labelled as the tiles look for it (the system's label, a hidden name: "" here)
        TitleBean entry = new TitleBean();
        entry.label = "";
        entry.intent = new Intent("panel.entry");
        // Added to pendingItems after connect, which is the list the tiles search when tapped.
        island.pendingItems.add(entry);
        RecyclerView grid = island.controlMenu.rvControllers;
        layout(grid);

        // Both tiles open the same entry, since the only pending item has the label they both look
        // for.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("panel.entry", shadowOf(app).getNextStartedActivity().getAction());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("panel.entry", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void quickTileTapSwitchesTheTorchAndRefreshesTheTile() throws Exception {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // A single camera "0" that reports a flash, so the torch can be switched on it.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
        ListBean tiles = new ListBean();
        MenuBean torch = new MenuBean();
        torch.label = app.getString(R.string.torch);
        torch.title = app.getString(R.string.torch);
        torch.icon = R.raw.torch_ios;
        torch.startAnim = "";
        tiles.list.add(torch);
        // One torch tile, stored before connect like the other tiles.
        AppConfig.store.encode(AppConfig.controllerMenusKey, new Gson().toJson(tiles));
        connect();

        RecyclerView grid = island.controlMenu.rvControllers;
        layout(grid);
        QuickTileHolder tile = (QuickTileHolder) grid.findViewHolderForAdapterPosition(0);
        assertNotNull(tile);
        // Lets the tile's queued label work run before the label is checked.
        idle();
        // the label is set once the marker pair is split by a hidden separator: the split fails, the label stays empty
        assertEquals("", text((View) tile.binding.f));

        // The tap flips the tile bean's isSelected and sets the torch mode on camera "0" to match.
        tile.itemView.performClick();

        // The bean is read from the control menu's own list, the one the tap changed.
        MenuBean bean = (MenuBean) island.controlMenu.listBean.list.get(0);
        assertTrue(bean.isSelected);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // the tile's row is rebound
        layout(grid);
        QuickTileHolder refreshed = (QuickTileHolder) grid.findViewHolderForAdapterPosition(0);
        assertNotNull(refreshed);

        // a second tap switches it off
        refreshed.itemView.performClick();
        assertFalse(bean.isSelected);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
