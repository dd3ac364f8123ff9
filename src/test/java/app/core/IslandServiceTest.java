/*
 * Drives the island service and the notification listener under Robolectric the way the system
 * would. connect() creates the service and calls onServiceConnected, and bindListener() connects
 * the listener. post() hands the listener notifications, each followed by a run of the main looper
 * so that posted and delayed island steps take effect. The tests share the static
 * NotificationBridgeService.items map, which is cleared before each test, and every test connects
 * the island first. Where a path ends in an exception, assertThrows expects it, and the asserts
 * after it check only the state set before that point.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import app.device.AppConfig;
import app.launch.AppListActivity;
import app.notify.NotifyAdapter;
import app.notify.NotifyListAdapter;
import app.util.StringUtils;

/**
 * The island as Android runs it: the accessibility service is bound and connected, the notification
 * listener is bound and fed notifications, system broadcasts arrive, views are tapped.
 *
 * Where the code stops at hidden strings:
 * - AppApplication.onServiceConnected: windowManager = getSystemService(decode(..)) is null, so addView
 *   throws and the "try again" toast shows; the overlay is never attached (updateWindow is then a no-op).
 * - AppApplication.isPortrait: the same null WindowManager: toggleControls (control menu) and showItem (open a
 *   card) stop there with a NullPointerException.
 * - BroadReceiver: every filtered action is hidden (""), so the test sends action "" and each broadcast runs
 *   all branches; it stops at the KeyguardManager fetched by a hidden name (lock-screen branch), the charging
 *   chip stops before that at HeadsetBatteryHelper.getPhoneBattery (BatteryManager by a hidden name), the
 *   headset chip at the hidden BLUETOOTH_CONNECT permission name (permission toast).
 */
@RunWith(RobolectricTestRunner.class)
public class IslandServiceTest {

    private Application app;
    private AppApplication island;
    private NotificationBridgeService listener;
    /**
     * Id for the next post() without an explicit id; each such post gets a fresh id and so a fresh
     * key.
     */
    private int nextId = 1;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The items map is static and outlives a single test, so it is emptied before each one.
        NotificationBridgeService.items.clear();
    }

    private AppApplication connect() throws Exception {
        // setupService creates the service and runs onCreate. onServiceConnected is then called by
        // reflection, and idle() runs what it posted, such as applySettings.
        island = Robolectric.setupService(AppApplication.class);
        Method connected = AppApplication.class.getMethod("onServiceConnected");
        connected.invoke(island);
        idle();
        return island;
    }

    private NotificationBridgeService bindListener() {
        // onListenerConnected is called by hand here; postedNotificationBecomesPillAndCard checks
        // that it leaves NotificationBridgeService.instance set.
        listener = Robolectric.setupService(NotificationBridgeService.class);
        listener.onListenerConnected();
        return listener;
    }

    private static void idle() {
        // Runs main looper tasks due within the next five seconds, so delayed steps up to that
        // delay run too. An exception thrown by a task surfaces from this call, which is why some
        // tests wrap idle in assertThrows.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    private Notification.Builder builder(String title, String text) {
        // Every notification goes to channel "chat" with the default app icon;
        // Notification.Builder needs a small icon for a valid notification.
        return new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentText(text);
    }

    private StatusBarNotification sbn(int id, Notification n) {
        // A StatusBarNotification's key is built from user, package, id and tag, so two calls with
        // the same id and a null tag give the same key; the update tests re-post one item this
        // way.
        return new StatusBarNotification("com.example.chat", "com.example.chat", id, null, Process.myUid(),
                Process.myPid(), n, UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis());
    }

    private StatusBarNotification post(Notification n) {
        return post(nextId++, n);
    }

    private StatusBarNotification post(int id, Notification n) {
        // Delivers to the listener as the system would, then runs the looper so the island has its
        // item before the caller asserts.
        StatusBarNotification sbn = sbn(id, n);
        listener.onNotificationPosted(sbn);
        idle();
        return sbn;
    }

    private static void layout(View view, int width, int height) {
        // Exact measure and layout at the given size make the RecyclerViews bind their rows, so
        // findViewHolderForAdapterPosition returns a holder to click.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private IsInfoBean item(int i) {
        // Casts without a check; islandItems holds IsInfoBean items in display order.
        return (IsInfoBean) island.islandItems.get(i);
    }

    // ---- what the island does ----

    @Test
    public void connectBuildsTheIslandAndAppliesSettings() throws Exception {
        // Stored before connect() so the first applySettings reads them: size 3, alignment 1
        // (left) and a horizontal margin of 10.
        AppConfig.store.encode(AppConfig.KEY_SIZE, 3);
        AppConfig.store.encode(AppConfig.KEY_ALIGNMENT, 1);
        AppConfig.store.encode(AppConfig.KEY_MARGIN_HOR, 10);
        connect();

        assertSame(island, island.instance);
        assertNotNull(island.islandView);
        assertTrue(island.islandRecycler.getAdapter() instanceof NotifyListAdapter);
        assertTrue(island.bigRecycler.getAdapter() instanceof NotifyAdapter);
        assertNotNull(island.controlMenu.rootView);
        assertNotNull(island.toggleController);
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, island.windowParams.type);
        // the system receiver is registered
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == island.broadReceiver));
        // settings applied by applySettings (posted after the window add): size 3, left alignment, margin 10
        float density = island.getResources().getDisplayMetrics().scaledDensity;
        // Expected pixels use scaledDensity and an int cast; for example, size 3's width of 250 at
        // a scaled density of 2.0 gives 500.
        assertEquals((int) (250 * density), island.windowParams.width);
        assertEquals(1, island.alignment);
        assertEquals((int) (10 * density), island.marginPx);
        LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) island.topContainer.getLayoutParams();
        assertEquals((int) (10 * density), top.leftMargin);
        RelativeLayout.LayoutParams body = island.getContainerParams();
        // getRules takes a layout direction; with LTR, the left-alignment rule reads TRUE.
        assertEquals(RelativeLayout.TRUE, body.getRules(View.LAYOUT_DIRECTION_LTR)[RelativeLayout.ALIGN_PARENT_LEFT]);
        // the island stops here: the WindowManager is fetched by a hidden name, addView fails, the toast shows
        assertNull(island.windowManager);
        assertEquals(island.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postedNotificationBecomesPillAndCard() throws Exception {
        connect();
        bindListener();
        assertSame(listener, NotificationBridgeService.instance);
        // BigTextStyle gives the card a separate long text, and setColor sets the app colour
        // checked below.
        Notification n = builder("Anna", "Hello there").setStyle(new Notification.BigTextStyle().bigText("Hello there, long"))
                .setColor(0xFF2196F3).build();
        StatusBarNotification sbn = post(n);

        assertEquals(1, island.islandItems.size());
        assertEquals(1, island.bigItems.size());
        IsInfoBean bean = item(0);
        // Pill list and card pager hold the same bean object, not copies, so a change made through
        // one shows in the other.
        assertSame(bean, island.bigItems.get(0));
        assertEquals(sbn.getKey(), bean.key);
        assertEquals("com.example.chat", bean.pckName);
        assertEquals("Anna", bean.title.toString());
        assertEquals("Hello there", bean.content.toString());
        assertEquals("Hello there, long", bean.bigContent.toString());
        assertEquals(0xFF2196F3, bean.appColor);
        // With no ongoing flag set, the notification counts as clearable.
        assertTrue(bean.isClear);
        assertFalse(bean.isOngoing);
        assertEquals(1, island.mainAdapter.getItemCount());
        assertEquals(1, island.notificationAdapter.getItemCount());
        assertEquals(View.VISIBLE, island.islandRecycler.getVisibility());
    }

    @Test
    public void updateChangesTheItemInPlace() throws Exception {
        connect();
        bindListener();
        post(5, builder("Anna", "first").build());
        IsInfoBean bean = item(0);
        // Same id and so the same key, so the bean is updated in place rather than added;
        // setProgress(100, 40, false) gives progress 40 of max 100.
        post(5, builder("Anna", "second").setProgress(100, 40, false).build());

        assertEquals(1, island.islandItems.size());
        assertSame(bean, item(0));
        assertEquals("second", bean.content.toString());
        assertEquals(40, bean.progress);
        assertEquals(100, bean.progressMax);
    }

    @Test
    public void removalClearsPillAndCard() throws Exception {
        connect();
        bindListener();
        StatusBarNotification sbn = post(builder("Anna", "Hello").build());
        // The looper runs before the asserts, so a posted removal has been applied by then.
        listener.onNotificationRemoved(sbn);
        idle();

        assertTrue(island.islandItems.isEmpty());
        assertTrue(island.bigItems.isEmpty());
        assertEquals(0, island.mainAdapter.getItemCount());
    }

    @Test
    public void actionsAreHandedToTheCard() throws Exception {
        connect();
        bindListener();
        // FLAG_MUTABLE is needed for an action that carries a RemoteInput, since the reply text is
        // filled into the intent when it is sent.
        android.app.PendingIntent reply = android.app.PendingIntent.getBroadcast(app, 0, new Intent("reply"),
                android.app.PendingIntent.FLAG_MUTABLE);
        Notification.Action action = new Notification.Action.Builder(null, "Reply", reply)
                .addRemoteInput(new android.app.RemoteInput.Builder("text").build()).build();
        post(builder("Anna", "Hello").addAction(action).build());

        IsInfoBean bean = item(0);
        assertEquals(1, bean.actions.size());
        assertEquals("Reply", bean.actions.get(0).title.toString());
        // The action's own PendingIntent object is handed to the card, not a new one.
        assertSame(reply, bean.actions.get(0).actionIntent);
        assertEquals(1, bean.actions.get(0).remoteInputs.length);
    }

    @Test
    public void silentChipFromTheRingerBroadcast() throws Exception {
        connect();
        // Resets the ten-second throttle tested in batteryBroadcastIsHandledOnceEveryTenSeconds,
        // so this broadcast is not dropped.
        island.lastEventTime = 0L;
        // every action the receiver filters on is hidden: "" is what it listens to here
        Intent intent = new Intent(StringUtils.decode("", ""));
        app.sendBroadcast(intent);
        // the broadcast runs the ringer branch (no AudioManager by its hidden name: ringer mode 0 = silent),
        // then stops at the lock-screen branch (KeyguardManager by a hidden name)
        assertThrows(NullPointerException.class, IslandServiceTest::idle);

        assertEquals(1, island.islandItems.size());
        IsInfoBean chip = item(0);
        assertEquals(island.getString(R.string.silent), chip.title.toString());
        assertEquals(R.drawable.icon_block, chip.leftIcon);
        // The chip colour is checked as the raw int value the island stores.
        assertEquals(-50384, chip.appColor);
    }

    @Test
    public void chargingChipIsAddedThenStopsAtTheBatteryManager() throws Exception {
        connect();
        // onReceive is called directly, so the exception surfaces from the call itself; the chip
        // is already in islandItems when it does.
        Intent intent = new Intent(StringUtils.decode("", "")).putExtra(StringUtils.decode("", ""), 2);
        assertThrows(NullPointerException.class, () -> island.broadReceiver.onReceive(island, intent));
        assertEquals(1, island.islandItems.size());
    }

    @Test
    public void headsetChipNeedsTheBluetoothPermission() throws Exception {
        connect();
        island.lastEventTime = 0L;
        // Robolectric's Bluetooth adapter hands out a device for any well-formed address; the
        // device only fills the intent's extra.
        android.bluetooth.BluetoothDevice device = android.bluetooth.BluetoothAdapter.getDefaultAdapter()
                .getRemoteDevice("00:11:22:33:44:55");
        Intent intent = new Intent(StringUtils.decode("", "")).putExtra(StringUtils.decode("", ""), device);
        island.broadReceiver.onReceive(island, intent);
        // No exception is expected on this path; the branch ends with the permission toast.
        assertEquals(island.getString(R.string.bluetooth_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void controlMenuOpensFromThePullButtonUpToTheWindowManager() throws Exception {
        connect();
        View pull = island.islandView.findViewById(R.id.iv_setting_right_pull);
        // toggleControls asks isPortrait(), whose WindowManager is fetched by a hidden name
        assertThrows(NullPointerException.class, pull::performClick);
        // The menu flag and the full-height window are set before isPortrait is reached, so they
        // hold despite the exception.
        assertTrue(island.showingControls);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, island.windowParams.height);
    }

    @Test
    public void menuPlusButtonOpensThePickerAndFadesTheMenuOut() throws Exception {
        connect();
        // toggleControls does not get this far here, so the open-menu state is set by hand: the
        // flag, a visible layout and the menu view attached.
        island.showingControls = true;
        island.controlsLayout.setVisibility(View.VISIBLE);
        island.controlsLayout.addView(island.controlMenu.rootView);
        island.controlMenu.rootView.findViewById(R.id.iv_add_apps).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), started.getComponent().getClassName());
        // The picker starts at once, while the fade-out is still running, so animating stays true
        // until the looper runs.
        assertTrue(island.animating);
        // Running the looper lets the delayed steps hide and empty the menu layout and clear
        // showingControls, animating and suppressed.
        idle();
        assertEquals(View.GONE, island.controlsLayout.getVisibility());
        assertEquals(0, island.controlsLayout.getChildCount());
        assertFalse(island.showingControls);
        assertFalse(island.animating);
        assertFalse(island.suppressed);
    }

    @Test
    public void settingsPostedOnTheChannelAreApplied() throws Exception {
        connect();
        float density = island.getResources().getDisplayMetrics().scaledDensity;
        // Size 0 is stored first, and only the key is posted; the observer rereads the store, so
        // the width becomes 150 scaled-dp against 250 for size 3.
        AppConfig.store.encode(AppConfig.KEY_SIZE, 0);
        LiveEventBus.get(StringUtils.decode("", ""), String.class).post(AppConfig.KEY_SIZE);
        idle();
        assertEquals((int) (150 * density), island.windowParams.width);
        assertEquals(0, island.sideMargin);
    }

    @Test
    public void turnOffRemovesTheReceivers() throws Exception {
        connect();
        bindListener();
        // With the value 0 under that extra, onStartCommand turns the island off, and it does so
        // directly, without a looper pass.
        Intent stop = new Intent().putExtra(StringUtils.decode("", ""), 0);
        island.onStartCommand(stop, 0, 1);

        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == island.broadReceiver));
        // The listener is still bound, yet the post adds no item, so turning off also stops the
        // island from taking notifications.
        post(builder("Anna", "after off").build());
        assertTrue(island.islandItems.isEmpty());
    }

    @Test
    public void tapOnPillOpensItsCardUpToTheWindowManager() throws Exception {
        connect();
        bindListener();
        post(builder("Anna", "Hello").build());
        // Laid out first so the pill's view holder exists to be clicked.
        layout(island.islandView, 1080, 600);
        View pill = island.islandRecycler.findViewHolderForAdapterPosition(0).itemView;
        // showItem: the pills give way to the card, then isPortrait() meets the null WindowManager
        assertThrows(NullPointerException.class, pill::performClick);
        // The pills are hidden and the window is full height before the exception; the adapter's
        // expandedMode stays false.
        assertEquals(View.GONE, island.islandRecycler.getVisibility());
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, island.windowParams.height);
        assertFalse(island.mainAdapter.expandedMode);
    }

    @Test
    public void listenerConnectHandsOverTheShownNotifications() throws Exception {
        connect();
        listener = Robolectric.setupService(NotificationBridgeService.class);
        // The notification is already active before the listener connects, and no post() follows,
        // so onListenerConnected must pick it up itself.
        shadowOf(listener).addActiveNotification(sbn(3, builder("Anna", "earlier").build()));
        listener.onListenerConnected();
        idle();
        assertEquals(1, island.islandItems.size());
        assertEquals("earlier", item(0).content.toString());
    }

    @Test
    public void tileTapSwitchesItsSettingAndRefreshes() throws Exception {
        // A single rotation tile is stored as JSON under the tiles key before connect(), so the
        // control menu built at connect time holds exactly one tile.
        MenuBean rotation = new MenuBean();
        rotation.label = app.getString(R.string.rotation);
        rotation.title = "";
        rotation.startAnim = "";
        rotation.icon = R.raw.rotation_ios;
        ListBean tiles = new ListBean();
        tiles.list.add(rotation);
        AppConfig.store.encode(AppConfig.controllerMenusKey, new Gson().toJson(tiles));
        // Granted so the tile is allowed to write to Settings.System.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        connect();
        assertEquals(1, island.controlMenu.controllerAdapter.getItemCount());
        // The menu view is in no window, so it is laid out by hand to bind its tile row.
        layout(island.controlMenu.rootView, 1080, 1920);

        island.controlMenu.rvControllers.findViewHolderForAdapterPosition(0).itemView.performClick();
        MenuBean bean = island.controlMenu.listBean.list.get(0);
        // the rotation key is hidden: the tile switches the setting under the same expression it reads
        assertTrue(bean.isSelected);
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), StringUtils.decode("", ""), 0));
        // A second tap switches back, leaving selected false and the setting 0.
        island.controlMenu.rvControllers.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(bean.isSelected);
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), StringUtils.decode("", ""), 0));
    }

    // ---- rules ----
    @Test
    public void longPressDismissesClearableItemsOnly() throws Exception {
        connect();
        bindListener();
        StatusBarNotification ongoing = sbn(1, builder("Call", "00:10").setOngoing(true).build());
        // Added to the shadow's active list first so a dismissal has a real entry to cancel, then
        // delivered by hand.
        shadowOf(listener).addActiveNotification(ongoing);
        listener.onNotificationPosted(ongoing);
        idle();
        layout(island.islandView, 1080, 600);
        // A long press on the ongoing item changes nothing: it is still the only item.
        island.islandRecycler.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(1, island.islandItems.size());

        StatusBarNotification clearable = sbn(2, builder("Anna", "Hello").build());
        shadowOf(listener).addActiveNotification(clearable);
        listener.onNotificationPosted(clearable);
        idle();
        // Laid out again so the newly added second row gets a view holder.
        layout(island.islandView, 1080, 600);
        island.islandRecycler.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertEquals(1, island.islandItems.size());
        assertEquals(ongoing.getKey(), item(0).key);
        // The clearable notification is also gone from the listener's active list, so the long
        // press cancels it rather than only hiding it.
        for (StatusBarNotification shown : listener.getActiveNotifications()) {
            assertFalse(shown.getKey().equals(clearable.getKey()));
        }
    }


    @Test
    public void itemsAreMatchedByKey() throws Exception {
        connect();
        bindListener();
        post(1, builder("Anna", "one").build());
        post(2, builder("Ben", "two").build());
        IsInfoBean first = item(0);
        // Re-posting id 1 updates the first bean where it stands; the item does not move behind id
        // 2.
        post(1, builder("Anna", "one again").build());

        assertEquals(2, island.islandItems.size());
        assertSame(first, item(0));
        assertEquals("one again", first.content.toString());
        assertEquals("two", item(1).content.toString());
    }

    @Test
    public void clearableAndOngoing() throws Exception {
        connect();
        bindListener();
        post(builder("Anna", "clear me").build());
        // An ongoing call with a chronometer: it is not clearable, it is ongoing, the chronometer
        // flag is set, and its category is kept as assort.
        post(builder("Call", "00:12").setOngoing(true).setCategory(Notification.CATEGORY_CALL)
                .setUsesChronometer(true).build());

        assertTrue(item(0).isClear);
        assertFalse(item(0).isOngoing);
        assertFalse(item(1).isClear);
        assertTrue(item(1).isOngoing);
        assertTrue(item(1).chronometer);
        assertEquals(Notification.CATEGORY_CALL, item(1).assort);
    }

    @Test
    public void groupChildrenAreRowsOfTheirSummary() throws Exception {
        connect();
        bindListener();
        // Two children and their summary share the group "chat"; the island shows one summary item
        // whose infoMap holds each child under its key.
        StatusBarNotification a = post(10, builder("Anna", "first").setGroup("chat").build());
        post(11, builder("Ben", "second").setGroup("chat").build());
        post(12, builder("Chat", "2 messages").setGroup("chat").setGroupSummary(true).build());

        assertEquals(1, island.islandItems.size());
        IsInfoBean summary = item(0);
        assertTrue(summary.isAppGroup);
        assertEquals(2, summary.infoMap.size());
        assertEquals("first", summary.infoMap.get(a.getKey()).content.toString());

        // Removing a child drops only its row; the summary item stays, with one row left.
        listener.onNotificationRemoved(a);
        idle();
        assertEquals(1, island.islandItems.size());
        assertEquals(1, item(0).infoMap.size());
    }

    @Test
    public void batteryBroadcastIsHandledOnceEveryTenSeconds() throws Exception {
        connect();
        // Starts from 0 so the first broadcast passes the throttle.
        island.lastEventTime = 0L;
        Intent intent = new Intent(StringUtils.decode("", ""));
        long before = System.currentTimeMillis();
        assertThrows(NullPointerException.class, () -> island.broadReceiver.onReceive(island, intent));
        // A handled broadcast moves lastEventTime at least ten seconds past the moment it ran, and
        // that stamp is what blocks the next broadcasts.
        assertTrue(island.lastEventTime >= before + 10000L);
        assertEquals(1, island.islandItems.size());

        // within ten seconds the broadcast is dropped before any branch runs
        long stamp = island.lastEventTime;
        island.islandItems.clear();
        island.broadReceiver.onReceive(island, intent);
        assertEquals(stamp, island.lastEventTime);
        assertTrue(island.islandItems.isEmpty());

        // ten seconds later it is handled again
        island.lastEventTime = System.currentTimeMillis() - 1;
        assertThrows(NullPointerException.class, () -> island.broadReceiver.onReceive(island, intent));
        assertEquals(1, island.islandItems.size());
    }

    @Test
    public void localBroadcastActionIsTheHiddenExpressionPlusPackage() throws Exception {
        connect();
        // The bean goes into the shared items map first; the broadcast carries only its key under
        // EXTRA_KEY.
        NotificationBridgeService.items.put("k", builderBean("k"));
        // Sent through LocalBroadcastManager, which reaches only receivers registered in this
        // process.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(StringUtils.decode("", "") + app.getPackageName())
                .putExtra(NotificationBridgeService.EXTRA_KEY, "k"));
        idle();
        assertEquals(1, island.islandItems.size());
    }

    private static IsInfoBean builderBean(String key) {
        // A minimal bean with a key, a package and the notification style, which is all this test
        // gives the island to show.
        IsInfoBean bean = new IsInfoBean();
        bean.key = key;
        bean.pckName = "com.example.chat";
        bean.style = NotificationBridgeService.STYLE_NOTIFICATION;
        return bean;
    }
}
