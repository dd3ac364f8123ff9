/*
 * Runs as an accessibility service that floats an "island" overlay window near the top of the
 * screen and resizes it between several states: a 5-unit dot, a pill listing small status items, a
 * wider expanded pill, a full-size horizontal card pager, and a quick-settings control panel.
 * onServiceConnected builds the window parameters, inflates the layout, adds the view, binds
 * islandItems to the pill RecyclerView and bigItems to the card pager, and registers a system
 * receiver, a local receiver and an event-bus observer that removeOverlay later releases. The
 * inner BroadReceiver adds or removes local items in islandItems for charging, ringer mode,
 * Bluetooth and lock-state broadcasts, then calls refreshItems, which funnels into updateLayout to
 * pick a size. Every size change writes the shared windowParams or the container's layout params
 * and reaches the window only through updateWindow, and several steps post DelayedTask or
 * ServiceTask runnables that finish the change later.
 */
package app.core;

import android.accessibilityservice.AccessibilityService;
import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.q0_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.m_2;

import app.core.AppContextHolder;

import callback.AdCallback;

import com.airbnb.lottie.q_2;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import controls.IslandPositionBinding;

import app.device.AnalyticsTracker;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import app.device.SpacingItemDecoration;

import island.ClickHandler;
import island.DelayedTask;
import island.EventObserver;
import island.ReceiverTask;
import island.ServiceListener;
import island.ServiceTask;
import island.SystemUiListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.AlphaUpdateListener;
import app.ui.MenuController;
import app.ui.MenuFadeListener;

import app.nav.CacheAdapter;

import app.notify.NotifyAdapter;
import app.notify.NotifyListAdapter;

import observer.SettingsObserver;

import androidx.core.content.ContextCompat;

import app.tiles.BaseTile;
import app.tiles.RingerTile;
import app.tiles.SettingsLauncherTile;
import app.tiles.TorchTile;

import app.util.StringUtils;

import widget.BigRecyclerView;

import window.WindowParamsCompat;

/**
 * Most views, adapters and helpers below stay null until onServiceConnected assigns them, so any
 * method that touches them must not run before the service is connected.
 */
public class AppApplication extends AccessibilityService {
    public static final Uri secureSettingUri = Settings.Secure.getUriFor(
            StringUtils.decode("", ""));
    /**
     * Static, yet reassigned by every constructor call, so it holds the observer built by the most
     * recently created service instance.
     */
    public static SettingsObserver settingsObserver;
    /**
     * Width presets in dp chosen by the stored size style (0 to 3) in applySettings, which
     * multiplies them by scaledDensity; for example style 1 at a scaledDensity of 2.0 gives a
     * 360-pixel window.
     */
    public final int widthSmall = 150;
    public final int widthMedium = 180;
    public final int widthLarge = 200;
    public final int widthXLarge = 250;
    /**
     * Flag set given to the collapsed window at connect time and restored by shrinkToPill;
     * showItem swaps in noFocusFlags for some cards, so a card view can leave the window with
     * either set until shrinkToPill runs.
     */
    public final int windowFlags = 8913704;
    public final int noFocusFlags = 8913696;
    public final String targetPackageOne = StringUtils.decode("", "");
    public final String targetPackageTwo = StringUtils.decode("", "");
    /**
     * Assigned first in onServiceConnected; many methods call prefsHolder.prefs.getClass() before
     * reading the static AppConfig.store, which throws NullPointerException if the helper has not
     * been created yet.
     */
    public HeadsetBatteryHelper prefsHolder;
    /**
     * When set, onAccessibilityEvent drops window events from one decoded package whose first text
     * entry equals serviceLabel.
     */
    public boolean ignoreSelfEvent = false;
    /**
     * Set to this in onServiceConnected; removeOverlay checks it for null so that unregistering is
     * skipped when the service never connected.
     */
    public AppApplication instance;
    public Intent lastIntent;
    /**
     * Created without a looper argument, so it binds to the looper of the thread that constructs
     * the service; settingsObserver and onAccessibilityEvent post through it.
     */
    public final Handler workHandler = new Handler();
    /**
     * Read from another package's string resources in onServiceConnected, with a decoded fallback
     * when the lookup fails.
     */
    public String serviceLabel;
    /**
     * Holds a deadline rather than a past time: the not-charging branch of BroadReceiver stores
     * now + 10000 and ignores further such broadcasts until that moment passes.
     */
    public long lastEventTime = 0L;
    /**
     * Items shown in the pill; the same list object is handed to mainAdapter, so the receiver's
     * adds and removes show up only after an adapter notify.
     */
    public final ArrayList islandItems = new ArrayList<>();
    /**
     * Cards shown in the horizontal pager through notificationAdapter; showItem looks items up
     * here by key.
     */
    public final ArrayList bigItems = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();
    public RelativeLayout topContainer;
    public RecyclerView islandRecycler;
    public LinearLayoutManager bigLayoutManager;
    public NotifyAdapter notificationAdapter;
    public NotifyListAdapter mainAdapter;
    public BigRecyclerView bigRecycler;
    /**
     * Starts at 180 and is used unscaled in onServiceConnected; applySettings later overwrites it
     * with the pixel width it has just written into windowParams.
     */
    public int islandWidth = 180;
    public MenuController controlMenu;
    public String currentPackage;
    public String pendingLabel;
    public Handler handler;
    /**
     * showItem ignores taps while this is set; fadeOut and shrinkToPill set it and post a
     * DelayedTask 1500 ms later.
     */
    public boolean suppressed;
    /**
     * onAccessibilityEvent goes on to schedule its checks only while this is set and the
     * foreground package matches one of three names; a match clears it, so one arming yields one
     * check.
     */
    public boolean awaitingPackage;
    public MediaSessionManager mediaSessionManager;
    public WindowManager windowManager;
    public View islandView;
    public WindowManager.LayoutParams windowParams;
    public int retryCount = 0;
    /**
     * When set, updateLayout keeps the island hidden unless KEY_SHOW_EXPANDED is stored true, and
     * shrinkIsland collapses even an expanded island.
     */
    public boolean fullScreen;
    public ServiceListener listener;
    public LinearLayout containerLayout;
    /**
     * Mirrors the keyguard state at the last lock-related broadcast; updateLayout consults it
     * together with KEY_SHOW_ON_LOCK.
     */
    public boolean keyguardRestricted;
    /**
     * Island height in dp from AppConfig.getIslandHeight; callers convert it with toPx or
     * scaledDensity for the pull buttons, the pill container and the control panel header.
     */
    public int pullSize = 30;
    /**
     * Horizontal margin in pixels once applySettings has multiplied the stored dp value (default
     * 25) by scaledDensity; before that it holds the raw 20 that onServiceConnected scales again.
     */
    public int marginPx = 20;
    public AppListBean recentApps = new AppListBean();
    public AppListBean favoriteApps = new AppListBean();
    public boolean overlayShown = false;
    /**
     * Loaded from KEY_AUTO_HIDE at connect time; playGradient uses it both to choose colors and to
     * decide whether pullRunnable is scheduled.
     */
    public boolean autoHide = true;
    /**
     * Posted on handler 3 seconds after showTemporarily; the same instance is removed before each
     * post so repeated calls restart the delay rather than stack runs.
     */
    public final DelayedTask idleRunnable = new DelayedTask(this, 0);
    public final Handler mainHandler = new Handler();
    /**
     * Posted on mainHandler 3 seconds after each playGradient when autoHide is on; it is removed
     * first, so only one is pending.
     */
    public final DelayedTask pullRunnable = new DelayedTask(this, 1);
    public boolean expanded = false;
    public boolean allowShow = true;
    /**
     * Reused instance posted 620 ms after a qualifying accessibility event; Handler.postDelayed
     * accepts the same Runnable more than once, so rapid events can queue several runs.
     */
    public final ServiceTask packageCheckRunnable = new ServiceTask(this, 2);
    /**
     * Extra inner margin in pixels for side alignment: 0, 25, 50 or 75 dp for size styles 0 to 3
     * as set in applySettings.
     */
    public int sideMargin = 0;
    /**
     * 1 places the island at the start edge, 2 centres it and 3 places it at the end edge,
     * matching the gravity applySettings gives topContainer.
     */
    public int alignment = 1;
    public IslandPositionBinding toggleController;
    public LinearLayoutCompat controlsLayout;
    public boolean showingControls = false;
    public boolean animating = false;
    /**
     * Size preset 0 to 3 from KEY_SIZE; any other value leaves windowParams.width untouched in
     * applySettings, and shrinkToPill multiplies it by 25 dp for side-aligned pills.
     */
    public int style;
    // the position of the item last tapped in the pills or settled on in the card pager
    public int shownPosition;
    public final e0_2 actionReceiver = new e0_2(this, 7);
    /**
     * Registered for system broadcasts in onServiceConnected and unregistered in removeOverlay.
     */
    public final BroadReceiver broadReceiver = new BroadReceiver();
    public EventObserver eventObserver;

    /**
     * Field initialisers run before this body, so workHandler already exists when it is handed to
     * the observer.
     */
    public AppApplication() {
        settingsObserver = new SettingsObserver(this, workHandler, 2);
    }

    /**
     * Returns true when pckName equals a decoded package and either mouBoard is empty or id equals
     * a second decoded value; a null pckName, mouBoard or id throws NullPointerException.
     */
    public static boolean isBlank(IsInfoBean bean) {
        if (bean.pckName.equals(StringUtils.decode("", ""))
                && bean.mouBoard.equals("")) {
            return true;
        } else {
            return bean.pckName.equals(StringUtils.decode("", ""))
                    && bean.id.equals(StringUtils.decode("", ""));
        }
    }

    /**
     * Copies each listed field from pending into current; reference fields are assigned, not
     * cloned, so both beans then share the same objects, and fields not listed here, such as
     * isLocal, style and rightIcon, keep current's values.
     */
    public static void copyFrom(IsInfoBean current, IsInfoBean pending) {
        current.content = pending.content;
        current.appName = pending.appName;
        current.sender = pending.sender;
        current.isPlaying = pending.isPlaying;
        current.appIcon = pending.appIcon;
        current.actions = pending.actions;
        current.pckName = pending.pckName;
        current.time = pending.time;
        current.count = pending.count;
        current.bigContent = pending.bigContent;
        current.key = pending.key;
        current.groupKey = pending.groupKey;
        current.isAppGroup = pending.isAppGroup;
        current.isGroup = pending.isGroup;
        current.isOngoing = pending.isOngoing;
        current.pendingIntent = pending.pendingIntent;
        current.title = pending.title;
        current.isClear = pending.isClear;
        current.mouBoard = pending.mouBoard;
        current.isContactGroup = pending.isContactGroup;
        current.chronometer = pending.chronometer;
        current.progress = pending.progress;
        current.appColor = pending.appColor;
        current.bitIcon = pending.bitIcon;
        current.id = pending.id;
        current.progressIndeter = pending.progressIndeter;
        current.progressMax = pending.progressMax;
        current.assort = pending.assort;
    }

    /**
     * Multiplies by scaledDensity and truncates: 30 dp at 2.75 gives 82.5, stored as 82. Because
     * scaledDensity includes the font scale, onConfigurationChanged's font cap also bounds these
     * sizes.
     */
    public final int toPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Reads the alignment straight from the store instead of the alignment field, so it reflects a
     * saved change before applySettings runs; for example islandWidth 360 and marginPx 50 give 410
     * for start or end alignment and 360 when centred.
     */
    public final int computeIslandWidth() {
        prefsHolder.prefs.getClass();
        int align = AppConfig.store.decodeInt(AppConfig.KEY_ALIGNMENT, 2);

        // Side-aligned islands also take the side margin
        if (align == 1 || align == 3) {
            return islandWidth + marginPx;
        }

        return islandWidth;
    }

    /**
     * Returns the live params object; changes to it need containerLayout.setLayoutParams to take
     * effect, and the cast assumes the container's parent is a RelativeLayout.
     */
    public final RelativeLayout.LayoutParams getContainerParams() {
        return (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
    }

    /**
     * Closes the control panel. The animating guard stops a second fade from starting while one is
     * running; the menu alpha goes from 1 to 0 over 200 ms, the pill adapter switches to
     * expandedMode, taps are suppressed, margins are restored for the current alignment, and two
     * DelayedTasks finish the change after 1000 and 1500 ms.
     */
    public final void fadeOut() {
        if (animating) {
            return;
        }

        animating = true;
        MenuController menu = this.controlMenu;
        menu.getClass();
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(200);
        animator.addUpdateListener(new AlphaUpdateListener(menu, 1));
        animator.addListener(new MenuFadeListener(menu, 1));
        animator.start();
        mainAdapter.expandedMode = true;
        mainAdapter.notifyDataSetChanged();
        suppressed = true;
        new Handler().postDelayed(new DelayedTask(this, 6), 1500L);
        setMargins(false);
        new Handler().postDelayed(new DelayedTask(this, 7), 1000L);
    }

    /**
     * Collapses the island unless it is expanded outside full screen, in which case it is
     * re-expanded instead. The collapse turns the container into a 5 × scaledDensity square, hides
     * both pull buttons and posts a DelayedTask 500 ms later; layout failures are printed and do
     * not stop that task from being posted.
     */
    public final void shrinkIsland() {
        if (expanded && !fullScreen) {
            expandIsland();
        } else {
            try {
                RelativeLayout.LayoutParams params = getContainerParams();
                params.width = (int) (5 * getResources().getDisplayMetrics().scaledDensity);
                params.height = (int) (5 * getResources().getDisplayMetrics().scaledDensity);
                containerLayout.setLayoutParams(params);
                islandView.findViewById(R.id.iv_setting_right_pull).setVisibility(View.GONE);
                islandView.findViewById(R.id.iv_setting_pull).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            new Handler().postDelayed(new DelayedTask(this, 4), 500L);
        }
    }

    /**
     * Display rotation is relative to the device's natural orientation, so ROTATION_0 and
     * ROTATION_180 mean "natural orientation"; on a device whose natural orientation is landscape
     * this returns true in landscape.
     */
    public final boolean isPortrait() {
        WindowManager windowManager = (WindowManager) getSystemService(StringUtils.decode("", ""));
        int rotation = windowManager.getDefaultDisplay().getRotation();
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
    }

    /**
     * Scrolling to the last index keeps the newest item in view because new local items are
     * appended; with three items the list scrolls to position 2. updateLayout then decides the
     * window size.
     */
    public final void refreshItems(boolean updateVisuals) {
        mainAdapter.notifyDataSetChanged();
        if (mainAdapter.getItemCount() > 0) {
            islandRecycler.scrollToPosition(mainAdapter.getItemCount() - 1);
        }
        updateLayout(updateVisuals);
    }

    /**
     * Reloads stored settings into fields and layout params. Order matters: pullSize, marginPx,
     * alignment and style are read first, the window width is set from style and copied into
     * islandWidth, margins and gravity are set for the alignment, and only then is the window and
     * the view tree updated.
     */
    public final void applySettings() {
        prefsHolder.prefs.getClass();
        pullSize = AppConfig.getIslandHeight();
        islandView.findViewById(R.id.iv_setting_right_pull).setVisibility(View.GONE);
        islandView.findViewById(R.id.iv_setting_pull).setVisibility(View.GONE);
        islandView.findViewById(R.id.iv_setting_right_pull).setOnClickListener(new ClickHandler(this, 1));
        islandView.findViewById(R.id.iv_setting_pull).setOnClickListener(new ClickHandler(this, 2));
        prefsHolder.prefs.getClass();
        // Stored horizontal margin in dp, default 25, scaled to pixels; at scaledDensity 3.0 the
        // default becomes 75.
        marginPx = (int) (AppConfig.store.decodeInt(AppConfig.KEY_MARGIN_HOR, 25) * getResources().getDisplayMetrics().scaledDensity);
        prefsHolder.prefs.getClass();
        alignment = AppConfig.store.decodeInt(AppConfig.KEY_ALIGNMENT, 2);

        prefsHolder.prefs.getClass();
        style = AppConfig.store.decodeInt(AppConfig.KEY_SIZE, 1);

        // Each style sets both the window width and the matching side margin; for example style 2
        // at scaledDensity 2.0 gives a 400-pixel window and a 100-pixel side margin.
        if (style == 3) {
            windowParams.width = (int) (widthXLarge * getResources().getDisplayMetrics().scaledDensity);
            sideMargin = (int) (75 * getResources().getDisplayMetrics().scaledDensity);
        }

        if (style == 2) {
            sideMargin = (int) (50 * getResources().getDisplayMetrics().scaledDensity);
            windowParams.width = (int) (widthLarge * getResources().getDisplayMetrics().scaledDensity);
        }

        if (style == 1) {
            windowParams.width = (int) (widthMedium * getResources().getDisplayMetrics().scaledDensity);
            sideMargin = (int) (25 * getResources().getDisplayMetrics().scaledDensity);
        }

        if (style == 0) {
            windowParams.width = (int) (widthSmall * getResources().getDisplayMetrics().scaledDensity);
            sideMargin = 0;
        }

        // Keeps islandWidth in pixels so computeIslandWidth and isIslandVisible compare like with
        // like afterwards.
        islandWidth = windowParams.width;
        LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) islandRecycler.getLayoutParams();
        LinearLayout.LayoutParams containerParamsTop = (LinearLayout.LayoutParams) topContainer.getLayoutParams();

        // Each alignment posts a different DelayedTask after 100 ms so it runs after this layout
        // pass; end alignment pushes the container right by marginPx and the list by sideMargin,
        // start alignment mirrors that, and centre clears all margins.
        if (alignment == 3) {
            new Handler().postDelayed(new DelayedTask(this, 13), 100L);
            recyclerParams.leftMargin = 0;
            containerParamsTop.leftMargin = 0;
            containerParamsTop.gravity = Gravity.END;
            recyclerParams.rightMargin = sideMargin;
            containerParamsTop.rightMargin = marginPx;
        } else if (alignment == 2) {
            new Handler().postDelayed(new DelayedTask(this, 11), 100L);
            recyclerParams.leftMargin = 0;
            recyclerParams.rightMargin = 0;
            containerParamsTop.leftMargin = 0;
            containerParamsTop.rightMargin = 0;
            containerParamsTop.gravity = Gravity.CENTER;
        } else if (alignment == 1) {
            new Handler().postDelayed(new DelayedTask(this, 12), 100L);
            containerParamsTop.gravity = Gravity.START;
            recyclerParams.rightMargin = 0;
            containerParamsTop.rightMargin = 0;
            containerParamsTop.leftMargin = marginPx;
            recyclerParams.leftMargin = sideMargin;
        }

        // Pushes the new window width before the child params are applied, then requests layout on
        // both containers so the margins are measured again.
        updateWindow();

        topContainer.setLayoutParams(containerParamsTop);
        islandRecycler.setLayoutParams(recyclerParams);
        containerLayout.requestLayout();
        topContainer.requestLayout();

        prefsHolder.prefs.getClass();

        // With KEY_ALWAYS_EXPANDED the island opens at once; setExpanded(true) already calls
        // expandIsland, so the width animation is started twice.
        if (AppConfig.store.decodeBool(AppConfig.KEY_ALWAYS_EXPANDED, false)) {
            expanded = true;
            setExpanded(true);
            expandIsland();
        }
    }

    /**
     * Mutates the live params of the list and its container. A true argument zeroes every margin
     * so a card can span the window; false restores the margins for the current alignment. Only
     * topContainer is asked to relayout, which also measures the list inside it.
     */
    public final void setMargins(boolean isTemporary) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) islandRecycler.getLayoutParams();
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) topContainer.getLayoutParams();

        if (isTemporary) {
            params.rightMargin = 0;
            containerParams.rightMargin = 0;
            params.leftMargin = 0;
            containerParams.leftMargin = 0;
            topContainer.requestLayout();
        } else {
            if (alignment == 3) {
                containerParams.leftMargin = 0;
                containerParams.rightMargin = marginPx;
                params.leftMargin = 0;
                params.rightMargin = sideMargin;
            }

            if (alignment == 2) {
                containerParams.leftMargin = 0;
                containerParams.rightMargin = 0;
                params.leftMargin = 0;
                params.rightMargin = 0;
            }

            if (alignment == 1) {
                containerParams.leftMargin = marginPx;
                containerParams.rightMargin = 0;
                params.leftMargin = sideMargin;
                params.rightMargin = 0;
            }

            topContainer.requestLayout();
        }
    }

    /**
     * Builds a looping seven-frame background, 50 ms per frame for a 350 ms cycle, and installs it
     * on the container. Each frame stacks a linear gradient with a 40 dp corner radius under an
     * inset black layer, so only a border of KEY_APERTURE_WIDTH dp (default 2) shows the gradient.
     * helper.gradientOrientations must have at least seven entries.
     */
    public final void playGradient() {
        HeadsetBatteryHelper helper = prefsHolder;
        boolean autoHideState = this.autoHide;
        helper.getClass();
        AnimationDrawable animationDrawable = new AnimationDrawable();
        helper.prefs.getClass();

        int defColor = AppContextHolder.context.getColor(R.color.start_color);
        // Start and end colors come from the store, falling back to the start_color and color_end
        // resources.
        int fromColor = AppConfig.store.decodeInt(AppConfig.KEY_START_COLOR, defColor);

        int toColor = AppConfig.store.decodeInt(AppConfig.KEY_END_COLOR, AppContextHolder.context.getColor(R.color.color_end));
        int intBorder = StringUtils.dpToPx(AppConfig.store.decodeInt(AppConfig.KEY_APERTURE_WIDTH, 2));

        int intRadius = StringUtils.dpToPx(40.0F);
        animationDrawable.setOneShot(false);

        for (int i = 0; i < 7; i++) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDrawable.setStroke(2, 0);
            float floatRadius = intRadius;
            gradientDrawable.setCornerRadius(floatRadius);
            gradientDrawable.setOrientation(helper.gradientOrientations[i]);
            gradientDrawable.setColors(new int[]{fromColor, toColor});
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setColor(helper.context.getColor(com.github.dhaval2404.colorpicker.R.color.black));
            gradientDrawable2.setCornerRadius(floatRadius);
            // With auto-hide on, the stored colors stay; otherwise both gradient stops are
            // replaced by two fixed decoded colors.
            if (autoHideState) {
                gradientDrawable.setColors(new int[]{fromColor, toColor});
            } else {
                gradientDrawable.setColors(new int[]{Color.parseColor(StringUtils.decode("", "")), Color.parseColor(StringUtils.decode("", ""))});
            }

            // Outer layer is the gradient border, inner layer the inset black body
            LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{gradientDrawable, gradientDrawable2});
            layerDrawable.setLayerInset(0, 0, 0, 0, 0);
            layerDrawable.setLayerInset(1, intBorder, intBorder, intBorder, intBorder);
            animationDrawable.addFrame(layerDrawable, 50);
        }

        // Removing before posting keeps a single pending auto-hide, so each new gradient restarts
        // the 3-second delay.
        mainHandler.removeCallbacks(pullRunnable);
        containerLayout.setBackground(animationDrawable);

        if (autoHide) {
            mainHandler.postDelayed(pullRunnable, 3000L);
        }

        animationDrawable.start();
    }

    /**
     * Shows the top container, sets the pill height in windowParams and animates the window width
     * over 500 ms from its current value to computeIslandWidth. The container is made to fill the
     * window first so it follows the animated width; the new height reaches the window only on a
     * later updateWindow.
     */
    public final void expandIsland() {
        topContainer.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams windowParams = this.windowParams;
        prefsHolder.prefs.getClass();

        windowParams.height = toPx(AppConfig.getIslandHeight());
        ValueAnimator animator = ValueAnimator.ofInt(windowParams.width, computeIslandWidth());
        animator.setDuration(500);
        RelativeLayout.LayoutParams containerParams = getContainerParams();
        containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        containerLayout.setLayoutParams(containerParams);
        animator.addUpdateListener(new q_2(this, 8));
        animator.start();
    }

    /**
     * Opens the card for a tapped item. An open control panel is closed instead, and taps during
     * suppression are dropped. The card is found by the first bigItems entry whose key equals the
     * bean's; local beans only refresh the pill (updating the battery icon for one style) and
     * never open a card.
     */
    public final void showItem(IsInfoBean bean) {
        int findIndex = -1;

        if (showingControls) {
            fadeOut();
            return;
        }

        if (suppressed) {
            return;
        }

        // The search runs before the local check, so each bigItems entry needs a non-null key even
        // for local beans.
        for (int i = 0; i < this.bigItems.size(); i++) {
            IsInfoBean bigItem = (IsInfoBean) this.bigItems.get(i);

            if (bigItem.key.equals(bean.key)) {
                findIndex = i;
                break;
            }
        }

        if (bean.isLocal) {
            if (bean.style.equals(StringUtils.decode("", ""))) {
                bean.rightIcon = prefsHolder.getBatteryIcon();
            }
            mainAdapter.notifyDataSetChanged();
            return;
        }

        // An item with no matching card does nothing.
        if (findIndex == -1) {
            return;
        }

        islandView.findViewById(R.id.iv_setting_right_pull).setVisibility(View.GONE);
        islandView.findViewById(R.id.iv_setting_pull).setVisibility(View.GONE);
        mainAdapter.expandedMode = false;
        topContainer.setVisibility(View.VISIBLE);
        islandRecycler.setVisibility(View.GONE);

        // If the card view is already open, the pager only scrolls to the new index.
        if (isFullyShown()) {
            bigRecycler.setVisibility(View.VISIBLE);
            bigRecycler.scrollToPosition(findIndex);
        } else {
            // Otherwise the window grows to full height, and to full width in portrait or 400 dp
            // in landscape, with the container at full width or 350 dp and 50-pixel start and end
            // margins (raw pixels, not dp).
            setMargins(true);
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            if (isPortrait()) {
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                windowParams.width = toPx(400);
            }
            // Every bean whose assort does not match a decoded value gets noFocusFlags before the
            // window is updated; matching beans keep the current flags.
            if (!bean.assort.equalsIgnoreCase(StringUtils.decode("", ""))) {
                windowParams.flags = noFocusFlags;
            }
            updateWindow();
            RelativeLayout.LayoutParams containerParams = getContainerParams();
            if (isPortrait()) {
                containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                containerParams.width = toPx(350);
            }
            containerParams.setMarginStart(50);
            containerParams.setMarginEnd(50);

            containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            containerLayout.setLayoutParams(containerParams);
            bigRecycler.setVisibility(View.VISIBLE);
            bigRecycler.scrollToPosition(findIndex);
        }
    }

    /**
     * True for any window at MATCH_PARENT height with a visible top container, which covers both
     * the card view and the control panel that toggleControls opens.
     */
    public final boolean isFullyShown() {
        return windowParams.height == WindowManager.LayoutParams.MATCH_PARENT && topContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Expanding always calls expandIsland; collapsing shrinks only when the pill has no items, so
     * a pill with items stays at its size. The pull button shown is on the opposite side of the
     * alignment: end-aligned islands use iv_setting_pull, all others iv_setting_right_pull.
     */
    public final void setExpanded(boolean value) {
        expanded = value;

        if (value) {
            expandIsland();
        } else if (islandItems.isEmpty()) {
            shrinkIsland();
        }

        if (alignment == 3) {
            if (value) {
                islandView.findViewById(R.id.iv_setting_pull).setVisibility(View.VISIBLE);
                mainAdapter.expandedMode = true;
            } else {
                islandView.findViewById(R.id.iv_setting_pull).setVisibility(View.GONE);
                mainAdapter.expandedMode = false;
            }

        } else {
            if (value) {
                islandView.findViewById(R.id.iv_setting_right_pull).setVisibility(View.VISIBLE);
                mainAdapter.expandedMode = true;
            } else {
                islandView.findViewById(R.id.iv_setting_right_pull).setVisibility(View.GONE);
                mainAdapter.expandedMode = false;
            }
        }

        mainAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        try {
            CharSequence eventPackage = accessibilityEvent.getPackageName();

            if (eventPackage == null) return;

            currentPackage = eventPackage.toString();

            if (accessibilityEvent.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                return;
            }

            String packageName = this.currentPackage;

            if (packageName == null) return;

            if (packageName.equals(getPackageName())) return;

            if (ignoreSelfEvent && StringUtils.decode("", "").equals(accessibilityEvent.getPackageName().toString()) && !accessibilityEvent.getText().isEmpty() && serviceLabel.equals(accessibilityEvent.getText().get(0).toString())) {
                return;
            }

            if (awaitingPackage && (StringUtils.decode("", "").equals(currentPackage) || targetPackageOne.equals(currentPackage) || targetPackageTwo.equals(currentPackage))) {
                awaitingPackage = false;
                currentPackage = accessibilityEvent.getPackageName().toString();
            } else {
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }

        try {
            workHandler.postDelayed(packageCheckRunnable, 620L);
            workHandler.postDelayed(new ServiceTask(this, 1), 2000);
        } catch (Exception exception2) {
            exception2.printStackTrace();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);

        if (prefsHolder != null) {
            String country = locale.getCountry();
            prefsHolder.prefs.getClass();
            String countryKey = AppConfig.KEY_COUNTRY;

            if (!country.equals(AppConfig.store.decodeString(countryKey))) {
                AppConfig config = this.prefsHolder.prefs;
                String newCountry = locale.getCountry();
                config.getClass();
                AppConfig.store.encode(countryKey, newCountry);
                BaseTile.localeChanged = true;
            }
        }

        // Cap the font scale so the island layout does not overflow
        if (configuration.fontScale > 1.3f) {
            configuration.fontScale = 1.3f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            ((WindowManager) this.getSystemService(StringUtils.decode("", ""))).getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getResources().updateConfiguration(configuration, metrics);
        }
    }

    @Override
    public final void onDestroy() {
        removeOverlay();
        super.onDestroy();
    }

    @Override
    public final void onServiceConnected() {
        instance = this;
        setTheme(R.style.AppTheme);

        prefsHolder = new HeadsetBatteryHelper(this);

        prefsHolder.prefs.getClass();
        String country = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
        AppConfig.store.encode(AppConfig.KEY_COUNTRY, country);
        toggleController = new IslandPositionBinding(this);
        prefsHolder.prefs.getClass();
        // Both app lists are loaded from storage once here.
        this.favoriteApps = AppConfig.loadAppList();
        prefsHolder.prefs.getClass();
        this.recentApps = AppConfig.getSelectedApps();
        handler = new Handler();
        controlMenu = new MenuController(instance);
        prefsHolder.prefs.getClass();
        autoHide = AppConfig.store.decodeBool(AppConfig.KEY_AUTO_HIDE, true);
        mediaSessionManager = (MediaSessionManager) getSystemService(StringUtils.decode("", ""));
        windowManager = (WindowManager) getSystemService(StringUtils.decode("", ""));

        // The label lookup in another package's resources can fail in several ways; any failure
        // leaves serviceLabel null and the decoded fallback below is used.
        try {
            PackageManager pm = getPackageManager();
            Resources res = pm.getResourcesForApplication(StringUtils.decode("", ""));
            int id = res.getIdentifier(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
            serviceLabel = res.getString(id);
        } catch (Exception ignored) {
        }

        if (serviceLabel == null) {
            serviceLabel = StringUtils.decode("", "");
        }

        int sdkInt = Build.VERSION.SDK_INT;
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        this.windowParams = windowParams;
        prefsHolder.prefs.getClass();
        // Top offset from KEY_MARGIN_TOP in dp, default 5.
        windowParams.y = (int) (AppConfig.store.decodeInt(AppConfig.KEY_MARGIN_TOP, 5) * getResources().getDisplayMetrics().scaledDensity);
        this.windowParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        this.windowParams.gravity = Gravity.TOP | Gravity.CENTER;
        this.windowParams.flags = windowFlags;
        // At this point islandWidth is still 180 and marginPx 20, so a side-aligned island at
        // scaledDensity 2.0 starts (180 + 20) × 2 = 400 pixels wide; applySettings later replaces
        // this width.
        this.windowParams.width = (int) (computeIslandWidth() * getResources().getDisplayMetrics().scaledDensity);
        prefsHolder.prefs.getClass();
        this.windowParams.height = (int) (AppConfig.getIslandHeight() * getResources().getDisplayMetrics().scaledDensity);
        this.windowParams.format = PixelFormat.TRANSLUCENT;
        islandView = LayoutInflater.from(this).inflate(R.layout.is_layout_island, null);
        islandView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
        controlsLayout = islandView.findViewById(R.id.ll_controlls);
        containerLayout = islandView.findViewById(R.id.ll_parent_container);
        containerLayout.setClipToOutline(true);
        topContainer = islandView.findViewById(R.id.rl_top_container);
        islandView.setOnClickListener(new ClickHandler(this, 0));
        this.windowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

        if (sdkInt >= Build.VERSION_CODES.P) {
            WindowParamsCompat.update(this.windowParams);
        }

        // If addView fails the user sees a toast and setup continues; updateWindow then does
        // nothing because the view is not attached, so later size changes never reach a window.
        try {
            windowManager.addView(islandView, windowParams);
        } catch (Exception exception) {
            Toast.makeText(this, R.string.try_again, Toast.LENGTH_LONG).show();
        }

        HeadsetBatteryHelper helper = this.prefsHolder;
        Resources resources = getResources();

        helper.getClass();
        int identifier = resources.getIdentifier(StringUtils.decode("", ""), null, null);

        if (identifier > 0) {
            resources.getDimensionPixelOffset(identifier);
        } else {
            Math.ceil(24.0f * resources.getDisplayMetrics().density);
        }

        listener = new ServiceListener(this);
        new Handler().post(new DelayedTask(this, 2));
        getSharedPreferences(StringUtils.decode("", ""), Context.MODE_PRIVATE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringUtils.decode("", ""));
        filter.addAction(StringUtils.decode("", ""));
        filter.addAction(StringUtils.decode("", ""));
        filter.addAction(StringUtils.decode("", ""));
        filter.addAction(StringUtils.decode("", ""));
        filter.addAction(StringUtils.decode("", ""));
        filter.addAction(StringUtils.decode("", ""));
        filter.addAction(StringUtils.decode("", ""));
        filter.addAction(StringUtils.decode("", ""));

        // From API 33 registerReceiver takes an export flag; RECEIVER_EXPORTED lets broadcasts
        // from outside this app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            instance.registerReceiver(this.broadReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            instance.registerReceiver(this.broadReceiver, filter);
        }

        eventObserver = new EventObserver(this);
        LiveEventBus.get(StringUtils.decode("", ""), String.class).observeForever(eventObserver);
        // Both views must come from the layout with a LayoutTransition already set, otherwise
        // getLayoutTransition returns null and these calls throw.
        topContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        controlsLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringUtils.decode("", "") + instance.getPackageName());
        filter2.addAction(StringUtils.decode("", ""));
        filter2.addAction(StringUtils.decode("", ""));
        filter2.addAction(StringUtils.decode("", ""));
        try {
            LocalBroadcastManager.getInstance(instance).registerReceiver(this.actionReceiver, filter2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        islandRecycler = islandView.findViewById(R.id.rv_island_container);
        bigRecycler = islandView.findViewById(R.id.irv_big);
        CacheAdapter adapter = new CacheAdapter(this);
        // The adapter wraps the islandItems list itself, not a copy, which is why every change to
        // that list is followed by a notify.
        this.mainAdapter = new NotifyListAdapter(this, this.islandItems, adapter);
        islandRecycler.setAdapter(this.mainAdapter);
        islandRecycler.setHasFixedSize(true);
        islandRecycler.addItemDecoration(new SpacingItemDecoration(this, R.dimen.small_margin, 1));
        // Snap helpers make each list settle on one whole item after a fling.
        new PagerSnapHelper().attachToRecyclerView(islandRecycler);
        this.notificationAdapter = new NotifyAdapter(this, this.bigItems, new AdCallback(this, 9));
        bigRecycler.setAdapter(notificationAdapter);
        bigRecycler.setHasFixedSize(true);

        bigLayoutManager = new LinearLayoutManager(instance);
        bigLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bigRecycler.setLayoutManager(bigLayoutManager);

        bigRecycler.addItemDecoration(new SpacingItemDecoration(this, R.dimen.small_margin, 1));
        bigRecycler.addOnScrollListener(new m_2(this, 1));
        new PagerSnapHelper().attachToRecyclerView(bigRecycler);

        // Pull buttons are sized from pullSize as it stands now, before the DelayedTask posted
        // below runs.
        resizePullButtons();
        new Handler().postDelayed(new DelayedTask(this, 3), 500L);
        super.onServiceConnected();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            int id = intent.getIntExtra(StringUtils.decode("", ""), -1);

            if (id == 0) {
                removeOverlay();
                disableSelf();
            }
        } catch (Exception ignored) {
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * True only when the window is exactly at pill size with a visible container. The height uses
     * the same multiply-and-truncate as toPx, so a height set through toPx matches: 30 dp at 2.625
     * gives 78 both ways.
     */
    public final boolean isIslandVisible() {
        int expectedHeight = (int) (AppConfig.getIslandHeight() * getResources().getDisplayMetrics().scaledDensity);
        return windowParams.width == computeIslandWidth()
                && windowParams.height == expectedHeight
                && topContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Chooses the island's size after the items change. An empty list first collapses the card
     * view to a pill and the pill to a dot. A window already at pill size only refreshes
     * visibility and gradient; otherwise showing is gated by allowShow, the lock-screen setting,
     * an open card and the full-screen setting.
     */
    public final void updateLayout(boolean playAnimation) {
        if (islandItems.isEmpty()) {
            if (isFullyShown()) {
                shrinkToPill();
            }

            if (isIslandVisible()) {
                shrinkIsland();
            }
        }

        if (mainAdapter.getItemCount() >= 1) {
            islandRecycler.scrollToPosition(mainAdapter.getItemCount() - 1);
        }

        if (isIslandVisible()) {
            topContainer.setVisibility(View.VISIBLE);
            islandRecycler.setVisibility(View.VISIBLE);

            if (playAnimation) {
                playGradient();
            }

            setExpanded(expanded);
        } else {
            if (allowShow) {
                if (keyguardRestricted) {
                    prefsHolder.prefs.getClass();
                    boolean lockIsland = AppConfig.store.decodeBool(AppConfig.KEY_SHOW_ON_LOCK, true);

                    if (!lockIsland) {
                        return;
                    }
                }

                if (isFullyShown()) {
                    return;
                }

                if (fullScreen) {
                    prefsHolder.prefs.getClass();
                    if (!AppConfig.store.decodeBool(AppConfig.KEY_SHOW_EXPANDED, false)) {
                        return;
                    }
                }
                setExpanded(expanded);
                playGradient();
                topContainer.setVisibility(View.VISIBLE);
                islandRecycler.setVisibility(View.VISIBLE);
                bigRecycler.setVisibility(View.GONE);
                // With items or in expanded mode the window returns to pill size and the container
                // fills it; with neither, the container width is set to zero so nothing is drawn.
                if (!islandItems.isEmpty() || expanded) {
                    prefsHolder.prefs.getClass();
                    windowParams.height = toPx(AppConfig.getIslandHeight());
                    windowParams.width = computeIslandWidth();
                    updateWindow();
                    RelativeLayout.LayoutParams containerParams = getContainerParams();
                    containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    containerLayout.setLayoutParams(containerParams);

                    if (mainAdapter.getItemCount() >= 1) {
                        islandRecycler.scrollToPosition(mainAdapter.getItemCount() - 1);
                    }

                    if (expanded) {
                        setExpanded(true);
                    }
                } else {
                    RelativeLayout.LayoutParams containerParams = getContainerParams();
                    containerParams.width = (int) (0 * getResources().getDisplayMetrics().scaledDensity);
                    containerLayout.setLayoutParams(containerParams);
                }
            }
        }
    }

    /**
     * Briefly shows the pill at its normal size and restarts the 3-second idle timer.
     */
    public final void showTemporarily() {
        topContainer.setVisibility(View.VISIBLE);
        prefsHolder.prefs.getClass();
        windowParams.height = toPx(AppConfig.getIslandHeight());
        windowParams.width = computeIslandWidth();
        updateWindow();
        RelativeLayout.LayoutParams containerParams = getContainerParams();
        containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        containerLayout.setLayoutParams(containerParams);
        handler.removeCallbacks(idleRunnable);
        handler.postDelayed(idleRunnable, 3000L);
        playGradient();
    }

    /**
     * Each release is guarded, but all share one try block, so an exception from one step skips
     * the rest. A second call, for example from onStartCommand and then onDestroy, makes
     * unregisterReceiver throw for a receiver already removed; the exception is printed and
     * ignored.
     */
    public final void removeOverlay() {
        try {
            if (windowManager != null && islandView != null && islandView.isAttachedToWindow()) {
                windowManager.removeView(islandView);
            }

            if (eventObserver != null) {
                LiveEventBus.get(StringUtils.decode("", ""), String.class).removeObserver(eventObserver);
            }

            if (actionReceiver != null && instance != null) {
                LocalBroadcastManager.getInstance(instance).unregisterReceiver(actionReceiver);
            }

            if (broadReceiver != null && instance != null) {
                instance.unregisterReceiver(broadReceiver);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns from the card view to a pill. Taps are suppressed for 1500 ms, margins are restored
     * and the window keeps a 170-unit height with the default flags. Side-aligned containers get
     * style × 25 dp of width (50 dp for style 2, 0 for style 0) and centred ones 0, with pullSize
     * height; the card pager hides and a ServiceTask follows 500 ms later.
     */
    public final void shrinkToPill() {
        suppressed = true;
        new Handler().postDelayed(new DelayedTask(this, 5), 1500L);
        setMargins(false);
        windowParams.height = (int) (170 * getResources().getDisplayMetrics().scaledDensity);
        windowParams.flags = windowFlags;
        updateWindow();
        RelativeLayout.LayoutParams containerParams = getContainerParams();
        if (alignment == 1 || alignment == 3) {
            containerParams.width = toPx(style * 25);
        } else {
            containerParams.width = 0;
        }

        containerParams.height = toPx(pullSize);
        containerParams.setMarginStart(0);
        containerParams.setMarginEnd(0);
        containerLayout.setLayoutParams(containerParams);
        bigRecycler.setVisibility(View.GONE);
        new Handler().postDelayed(new ServiceTask(this, 0), 500L);
    }

    /**
     * Makes both pull buttons pullSize dp squares.
     */
    public final void resizePullButtons() {
        int scaledSize = (int) (pullSize * getResources().getDisplayMetrics().scaledDensity);
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) islandView.findViewById(R.id.iv_setting_right_pull)
                .getLayoutParams();
        rightParams.width = scaledSize;
        rightParams.height = scaledSize;
        islandView.findViewById(R.id.iv_setting_right_pull).setLayoutParams(rightParams);
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) islandView.findViewById(R.id.iv_setting_pull)
                .getLayoutParams();
        leftParams.width = scaledSize;
        leftParams.height = scaledSize;
        islandView.findViewById(R.id.iv_setting_pull).setLayoutParams(leftParams);
    }

    /**
     * Does nothing when the view is not attached, so changes stay in windowParams until a later
     * call.
     */
    public final void updateWindow() {
        if (islandView != null && islandView.isAttachedToWindow()) {
            windowManager.updateViewLayout(islandView, windowParams);
        }
    }

    /**
     * Toggles the quick-settings panel: a visible panel fades out, otherwise the window is opened
     * at full height and 300 dp (portrait) or 400 dp (landscape) wide, the panel is shown and
     * faded in, and each tile's state and title are refreshed.
     */
    public final void toggleControls() {
        if (controlsLayout.getVisibility() == View.VISIBLE) {
            fadeOut();
        } else {
            mainAdapter.expandedMode = false;
            mainAdapter.notifyDataSetChanged();
            showingControls = true;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            if (isPortrait()) {
                windowParams.width = toPx(300);
            } else {
                windowParams.width = toPx(400);
            }
            RelativeLayout.LayoutParams containerParams = getContainerParams();
            containerParams.height = toPx(pullSize);
            containerLayout.setLayoutParams(containerParams);
            updateWindow();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controlsLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            controlsLayout.setLayoutParams(params);
            controlsLayout.setVisibility(View.VISIBLE);

            // The menu view is added only once; adding it again while it already has a parent
            // would make addView throw.
            if (controlsLayout.getChildCount() == 0) {
                controlsLayout.addView(controlMenu.rootView);
            }

            MenuController menu = this.controlMenu;
            menu.getClass();
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(200);
            animator.addUpdateListener(new AlphaUpdateListener(menu, 0));
            animator.addListener(new MenuFadeListener(menu, 0));
            animator.start();

            IslandPositionBinding tiles = this.toggleController;
            ListBean listBean = this.controlMenu.listBean;
            tiles.getClass();

            // Refresh the state and title of every quick-setting tile
            for (int i = 0; i < listBean.list.size(); ++i) {
                MenuBean menuBean = listBean.list.get(i);
                String label = menuBean.label;
                Context context = tiles.context;

                if (label.equals(context.getString(R.string.torch))) {
                    IslandPositionBinding.setState(menuBean, tiles.torchTile.torchOn);
                    TorchTile torchTile = tiles.torchTile;
                    // Titles are looked up once and cached on the tile; a lookup is repeated only
                    // when the title is empty or the locale has changed, and an empty result falls
                    // back to a decoded default.
                    if (torchTile.title.isEmpty() || BaseTile.localeChanged) {
                        String title = torchTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        torchTile.title = title;
                        if (torchTile.title.isEmpty()) {
                            title = StringUtils.decode("", "");
                            torchTile.title = title;
                        }
                    }

                    menuBean.title = torchTile.title;
                }

                if (menuBean.label.equals(context.getString(R.string.wifi))) {
                    SettingsLauncherTile wifiTile = tiles.wifiTile;
                    wifiTile.helper.getClass();
                    boolean isEnabled = false;
                    WifiManager wifiManager = (WifiManager) wifiTile.context.getApplicationContext().getSystemService(StringUtils.decode("", ""));

                    // The enabled state is read by calling a decoded method by reflection on the
                    // manager's runtime class; any failure counts as disabled.
                    try {
                        Method declaredMethod = Class.forName(wifiManager.getClass()
                                .getName()).getDeclaredMethod(StringUtils.decode("", ""));
                        declaredMethod.setAccessible(true);
                        isEnabled = (Boolean) declaredMethod.invoke(wifiManager);
                    } catch (Exception e) {
                        e.printStackTrace();
                        isEnabled = false;
                    }

                    IslandPositionBinding.setState(menuBean, isEnabled);
                    menuBean.title = tiles.wifiTile.getWifiLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.rotation))) {
                    SettingsLauncherTile rotationTile = tiles.rotationTile;
                    rotationTile.helper.getClass();
                    // A stored system value of 1 marks the tile selected; a missing setting reads
                    // as 0.
                    if (Settings.System.getInt(rotationTile.context.getContentResolver(), StringUtils.decode("", ""), 0) == 1) {
                        menuBean.startAnim = StringUtils.decode("", "");
                        menuBean.isSelected = true;
                    } else {
                        menuBean.startAnim = StringUtils.decode("", "");
                        menuBean.isSelected = false;
                    }

                    if (rotationTile.title.isEmpty() || BaseTile.localeChanged) {
                        String title = rotationTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        rotationTile.title = title;
                        if (rotationTile.title.isEmpty()) {
                            title = StringUtils.decode("", "");
                            rotationTile.title = title;
                        }
                    }

                    menuBean.title = rotationTile.title;
                }

                if (menuBean.label.equals(context.getString(R.string.ring))) {
                    RingerTile ringerTile = tiles.ringerTile;
                    NotificationManager notificationManager = (NotificationManager) ringerTile.helper.context.getApplicationContext().getSystemService(StringUtils.decode("", ""));
                    Context tileContext = ringerTile.context;

                    // Without notification policy access a toast is shown each time the panel
                    // opens, but the ringer mode is still read.
                    if (notificationManager == null || !notificationManager.isNotificationPolicyAccessGranted()) {
                        Toast.makeText(tileContext, tileContext.getString(R.string.permission_not_authorization), Toast.LENGTH_SHORT).show();
                    }

                    AudioManager audioManager = (AudioManager) tileContext.getSystemService(StringUtils.decode("", ""));
                    int ringerMode = 0;

                    if (audioManager != null) {
                        ringerMode = audioManager.getRingerMode();
                    }

                    Vibrator vibrator = (Vibrator) tileContext.getSystemService(StringUtils.decode("", ""));
                    String anim;

                    // Devices with a vibrator get one animation per ringer mode; without one only
                    // silent is told apart from every other mode.
                    if (vibrator != null && vibrator.hasVibrator()) {
                        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                            anim = StringUtils.decode("", "");
                        } else if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                            anim = StringUtils.decode("", "");
                        } else if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                            anim = StringUtils.decode("", "");
                        } else {
                            anim = StringUtils.decode("", "");
                        }
                    } else if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                        anim = StringUtils.decode("", "");
                    } else {
                        anim = StringUtils.decode("", "");
                    }

                    menuBean.startAnim = anim;
                    menuBean.title = tiles.ringerTile.getRingerTitle();
                }

                if (menuBean.label.equals(context.getString(R.string.location))) {
                    SettingsLauncherTile locationTile = tiles.locationTile;
                    LocationManager locationManager = (LocationManager) locationTile.context.getSystemService(StringUtils.decode("", ""));
                    IslandPositionBinding.setState(menuBean, locationManager.isProviderEnabled(StringUtils.decode("", "")));
                    menuBean.title = tiles.locationTile.getLocationLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.phone_data))) {
                    SettingsLauncherTile mobileDataTile = tiles.mobileDataTile;
                    mobileDataTile.helper.getClass();
                    ConnectivityManager connectivityManager = (ConnectivityManager) mobileDataTile.context.getSystemService(StringUtils.decode("", ""));
                    boolean dataEnabled = false;

                    // Reflection failures are swallowed silently, leaving the tile off.
                    try {
                        Method method = Class.forName(connectivityManager.getClass().getName()).getDeclaredMethod(StringUtils.decode("", ""));
                        method.setAccessible(true);
                        dataEnabled = (Boolean) method.invoke(connectivityManager);
                    } catch (Exception ignored) {
                    }

                    IslandPositionBinding.setState(menuBean, dataEnabled);
                    menuBean.title = tiles.mobileDataTile.getMobileDataLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.brightness))) {
                    boolean autoBrightness = tiles.brightnessTile.isAutoBrightness();
                    IslandPositionBinding.setState(menuBean, autoBrightness);
                    SettingsLauncherTile brightnessTile = tiles.brightnessTile;
                    if (brightnessTile.title.isEmpty() || BaseTile.localeChanged) {
                        String title = brightnessTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        brightnessTile.title = title;
                        if (brightnessTile.title.isEmpty()) {
                            title = StringUtils.decode("", "");
                            brightnessTile.title = title;
                        }
                    }

                    String brightness = brightnessTile.title;
                    menuBean.title = brightness;
                }

                if (menuBean.label.equals(context.getString(R.string.hotspots))) {
                    Context tileContext = tiles.hotspotTile.context;
                    // The hotspot counts as on when a decoded method's integer result equals a
                    // decoded field's value; any of the caught reflection failures counts as off.
                    int state = HeadsetBatteryHelper.noBattery;
                    boolean isEnabled;

                    try {
                        WifiManager wifiManager = (WifiManager) tileContext.getSystemService(StringUtils.decode("", ""));
                        if (((Integer) wifiManager.getClass()
                                .getDeclaredMethod(StringUtils.decode("", ""))
                                .invoke(wifiManager)).intValue() == ((Integer) wifiManager.getClass()
                                .getDeclaredField(StringUtils.decode("", ""))
                                .get(wifiManager)).intValue()) {
                            isEnabled = true;
                        } else {
                            isEnabled = false;
                        }
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e) {
                        e.printStackTrace();
                        isEnabled = false;
                    }

                    IslandPositionBinding.setState(menuBean, isEnabled);
                    menuBean.title = tiles.hotspotTile.getHotspotLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.fly_mode))) {
                    SettingsLauncherTile airplaneTile = tiles.airplaneTile;
                    airplaneTile.helper.getClass();
                    // Any nonzero global value counts as on; a missing setting reads as 0.
                    boolean flyModeOn = Settings.Global.getInt(airplaneTile.context.getContentResolver(), StringUtils.decode("", ""), 0) != 0;
                    IslandPositionBinding.setState(menuBean, flyModeOn);
                    if (airplaneTile.title.isEmpty() || BaseTile.localeChanged) {
                        String title = airplaneTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        airplaneTile.title = title;
                        if (airplaneTile.title.isEmpty()) {
                            title = StringUtils.decode("", "");
                            airplaneTile.title = title;
                        }
                    }

                    menuBean.title = airplaneTile.title;
                }

                if (menuBean.label.equals(context.getString(R.string.bluetooth))) {
                    tiles.bluetoothTile.getClass();
                    boolean bluetoothEnabled = false;

                    // getDefaultAdapter returns null on devices without Bluetooth, which leaves
                    // the tile off.
                    if (BluetoothAdapter.getDefaultAdapter() != null) {
                        bluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
                    }

                    IslandPositionBinding.setState(menuBean, bluetoothEnabled);
                    menuBean.title = tiles.bluetoothTile.getBluetoothLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.power_saver))) {
                    try {
                        boolean autoPowerSave = tiles.powerSaverTile.isPowerSaveOn();
                        IslandPositionBinding.setState(menuBean, autoPowerSave);
                    } catch (Settings.SettingNotFoundException throwIt) {
                        throw new RuntimeException(throwIt);
                    }

                    menuBean.title = tiles.powerSaverTile.getPowerSaverLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.clock))) {
                    menuBean.startAnim = StringUtils.decode("", "");
                    menuBean.isSelected = false;
                    menuBean.title = menuBean.label;
                }

                if (menuBean.label.equals(context.getString(R.string.camera))) {
                    menuBean.title = menuBean.label;
                }

                if (menuBean.label.equals(context.getString(R.string.bedtime_mode))) {
                    SettingsLauncherTile bedtimeTile = tiles.bedtimeTile;
                    AudioManager audioManager = (AudioManager) bedtimeTile.context.getSystemService(StringUtils.decode("", ""));
                    // Also shown as on when no AudioManager is available.
                    IslandPositionBinding.setState(menuBean, audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT);
                    menuBean.title = tiles.bedtimeTile.getBedtimeLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.data_keeper))) {
                    SettingsLauncherTile dataSaverTile = tiles.dataSaverTile;
                    boolean dataSaverOn = ((ConnectivityManager) dataSaverTile.context.getSystemService(StringUtils.decode("", ""))).getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
                    IslandPositionBinding.setState(menuBean, dataSaverOn);
                    menuBean.title = tiles.dataSaverTile.getDataSaverLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.night_mode))) {
                    Context tileContext = tiles.nightModeTile.context;
                    // Reapplies the app context's configuration before reading its uiMode night
                    // bits.
                    tileContext.getApplicationContext().getResources().updateConfiguration(tileContext.getApplicationContext().getResources().getConfiguration(), tileContext.getApplicationContext().getResources().getDisplayMetrics());
                    boolean nightModeOn = (tileContext.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    IslandPositionBinding.setState(menuBean, nightModeOn);
                    SettingsLauncherTile nightModeTile = tiles.nightModeTile;

                    if (nightModeTile.title.isEmpty() || BaseTile.localeChanged) {
                        String title = nightModeTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        nightModeTile.title = title;
                        if (nightModeTile.title.isEmpty()) {
                            title = StringUtils.decode("", "");
                            nightModeTile.title = title;
                        }
                    }

                    menuBean.title = nightModeTile.title;
                }

                if (menuBean.label.equals(context.getString(R.string.nearby_share))) {
                    menuBean.title = tiles.nearbyShareTile.getNearbyShareLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.focus_mode))) {
                    tiles.focusModeTile.getClass();
                    // Always shown as off.
                    IslandPositionBinding.setState(menuBean, false);
                    menuBean.title = tiles.focusModeTile.getFocusModeLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.screen_cast))) {
                    SettingsLauncherTile screenCastTile = tiles.screenCastTile;
                    if (screenCastTile.title.isEmpty() || BaseTile.localeChanged) {
                        String title = screenCastTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        screenCastTile.title = title;
                        if (screenCastTile.title.isEmpty()) {
                            title = StringUtils.decode("", "");
                            screenCastTile.title = title;
                        }
                    }

                    menuBean.title = screenCastTile.title;
                }

                if (menuBean.label.equals(context.getString(R.string.nfc))) {
                    menuBean.title = tiles.nfcTile.getNfcLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.screen_time))) {
                    SettingsLauncherTile screenTimeoutTile = tiles.screenTimeoutTile;
                    int screenTimeout;
                    try {
                        // A missing setting is treated as 0 ms, which lands in the first range.
                        screenTimeout = Settings.System.getInt(screenTimeoutTile.context.getContentResolver(), StringUtils.decode("", ""));
                    } catch (Settings.SettingNotFoundException except) {
                        except.printStackTrace();
                        screenTimeout = 0;
                    }

                    String encodedAnim;
                    String animKey;

                    // Ranges are checked in order, so a boundary value takes the first range that
                    // contains it: 120000 ms falls in the fourth range, not the fifth, and 30000
                    // ms falls in the second. A value outside every range, such as 15500, takes
                    // the last branch.
                    if (screenTimeout >= 0 && screenTimeout <= 15000) {
                        encodedAnim = "";
                        animKey = "";
                    } else if (screenTimeout >= 16000 && screenTimeout <= 30000) {
                        encodedAnim = "";
                        animKey = "";
                    } else if (screenTimeout >= 31000 && screenTimeout <= 60000) {
                        encodedAnim = "";
                        animKey = "";
                    } else if (screenTimeout >= 61000 && screenTimeout <= 120000) {
                        encodedAnim = "";
                        animKey = "";
                    } else if (screenTimeout >= 120000 && screenTimeout <= 300000) {
                        encodedAnim = "";
                        animKey = "";
                    } else if (screenTimeout >= 300000 && screenTimeout <= 600000) {
                        encodedAnim = "";
                        animKey = "";
                    } else if (screenTimeout >= 600000 && screenTimeout <= 6000000) {
                        encodedAnim = "";
                        animKey = "";
                    } else {
                        encodedAnim = "";
                        animKey = "";
                    }

                    menuBean.startAnim = StringUtils.decode(encodedAnim, animKey);
                    if (screenTimeoutTile.title.isEmpty() || BaseTile.localeChanged) {
                        String title = screenTimeoutTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        screenTimeoutTile.title = title;
                        if (screenTimeoutTile.title.isEmpty()) {
                            title = StringUtils.decode("", "");
                            screenTimeoutTile.title = title;
                        }
                    }

                    menuBean.title = screenTimeoutTile.title;
                }

                if (menuBean.label.equals(context.getString(R.string.screen_recording))) {
                    menuBean.title = tiles.screenRecordTile.getScreenRecordLabel();
                }

                if (menuBean.label.equals(context.getString(R.string.zen))) {
                    tiles.zenTile.getClass();
                    menuBean.title = StringUtils.decode("", "");
                }

                if (menuBean.label.equals(context.getString(R.string.settings))) {
                    menuBean.title = menuBean.label;
                    menuBean.startAnim = StringUtils.decode("", "");
                }

                if (menuBean.label.equals(context.getString(R.string.screen_short))) {
                    SettingsLauncherTile screenshotTile = tiles.screenshotTile;
                    if (screenshotTile.title.isEmpty() || BaseTile.localeChanged) {
                        String title = screenshotTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        screenshotTile.title = title;
                        if (screenshotTile.title.isEmpty()) {
                            title = StringUtils.decode("", "");
                            screenshotTile.title = title;
                        }
                    }

                    menuBean.title = screenshotTile.title;
                }

                ((AppApplication) context).controlMenu.controllerAdapter.notifyItemChanged(i);
            }

            // Cleared after the loop so each title is looked up again only once per locale change.
            BaseTile.localeChanged = false;
        }
    }

    @Override
    public final void onInterrupt() {
    }

    /**
     * Inner receiver for the system broadcasts registered in onServiceConnected; its checks run
     * one after another rather than as alternatives.
     */
    public class BroadReceiver extends BroadcastReceiver {
        public final AppApplication getService() {
            return AppApplication.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            AppApplication service = AppApplication.this;

            if (intent != null && Objects.equals(intent.getAction(), StringUtils.decode("", ""))) {
                if (service.isFullyShown()) {
                    service.shrinkToPill();
                }

                new Handler().postDelayed(new ReceiverTask(this, 0), 500L);
            }

            if (intent == null) {
                return;
            }

            if (intent.getAction().matches(StringUtils.decode("", ""))) {
                int status = intent.getIntExtra(StringUtils.decode("", ""), -1);
                // A missing status extra reads as -1 and counts as not charging.
                boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                intent.getIntExtra(StringUtils.decode("", ""), -1);

                if (charging) {
                    IsInfoBean matchBean = null;

                    for (int i2 = 0; i2 < service.islandItems.size(); i2++) {
                        if (((IsInfoBean) service.islandItems.get(i2)).style.equals(StringUtils.decode("", ""))) {
                            matchBean = (IsInfoBean) service.islandItems.get(i2);
                            break;
                        }
                    }

                    boolean show = false;

                    // A charging item is created only once and appended to the pill; the analytics
                    // event is logged only on creation, and later broadcasts just update its text.
                    if (matchBean == null) {
                        matchBean = new IsInfoBean(StringUtils.decode("", ""), 0, 0);
                        service.islandItems.add(matchBean);
                        StringUtils.decode("", "");
                        AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
                        show = true;
                    }

                    matchBean.content = service.prefsHolder.getPhoneBattery() + StringUtils.decode("", "");
                    matchBean.appColor = service.instance.getColor(R.color.color_green2);

                    // Below 100 the title reads charging, at 100 it reads full.
                    if (service.prefsHolder.getPhoneBattery() < 100) {
                        matchBean.title = service.instance.getString(R.string.charging);
                    } else {
                        matchBean.title = service.instance.getString(R.string.full);
                    }

                    // A new item animates the gradient through refreshItems(true); an existing one
                    // only redraws the list.
                    if (show) {
                        service.refreshItems(true);
                    } else {
                        service.mainAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Handled at most once every ten seconds
                    long now = System.currentTimeMillis();
                    if (service.lastEventTime >= now) {
                        return;
                    }

                    service.lastEventTime = now + 10000L;

                    for (IsInfoBean bean_battery : (ArrayList<IsInfoBean>) service.islandItems) {
                        if (bean_battery.style.equals(StringUtils.decode("", ""))) {
                            // Breaking right after the removal stops the for-each before it
                            // touches the modified list, and only the first matching item is
                            // removed.
                            service.islandItems.remove(bean_battery);
                            break;
                        }
                    }

                    service.refreshItems(false);
                }
            }

            if (intent.getAction().matches(StringUtils.decode("", ""))) {
                service.prefsHolder.getClass();
                AudioManager audio = (AudioManager) service.prefsHolder.context.getSystemService(StringUtils.decode("", ""));
                int soundState = 0;

                if (audio != null) {
                    soundState = audio.getRingerMode();
                }

                // In normal mode any silent or vibrate item is removed; otherwise the old item is
                // removed first so at most one exists, and the new one is appended at the end
                // where refreshItems scrolls.
                if (soundState != AudioManager.RINGER_MODE_SILENT
                        && soundState != AudioManager.RINGER_MODE_VIBRATE) {
                    for (IsInfoBean bean_mute : (ArrayList<IsInfoBean>) service.islandItems) {
                        if (bean_mute.style.equals(StringUtils.decode("", ""))) {
                            service.islandItems.remove(bean_mute);
                            break;
                        }
                    }
                } else {
                    for (IsInfoBean bean_mute : (ArrayList<IsInfoBean>) service.islandItems) {
                        if (bean_mute.style.equals(StringUtils.decode("", ""))) {
                            service.islandItems.remove(bean_mute);
                            break;
                        }
                    }

                    if (soundState == AudioManager.RINGER_MODE_SILENT) {
                        IsInfoBean isInfoBean = new IsInfoBean(StringUtils.decode("", ""), R.drawable.icon_block, 0);
                        isInfoBean.title = service.instance.getString(R.string.silent);
                        isInfoBean.appColor = -50384;
                        service.islandItems.add(isInfoBean);
                        StringUtils.decode("", "");
                        StringUtils.decode("", "");
                        AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
                    }

                    if (soundState == AudioManager.RINGER_MODE_VIBRATE) {
                        IsInfoBean isInfoBean = new IsInfoBean(StringUtils.decode("", ""), R.drawable.icon_vir, 0);
                        isInfoBean.title = service.instance.getString(R.string.vibrate);
                        isInfoBean.appColor = -6790429;
                        service.islandItems.add(isInfoBean);
                        StringUtils.decode("", "");
                        StringUtils.decode("", "");
                        AnalyticsTracker.getDefault().logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
                    }
                }

                // Runs for every ringer broadcast, even when nothing was added or removed.
                service.refreshItems(true);
            }

            if (intent.getAction() != null && (StringUtils.decode("", "").equals(intent.getAction()) || StringUtils.decode("", "").equals(intent.getAction()))) {
                BluetoothDevice device = intent.getParcelableExtra(StringUtils.decode("", ""));

                if (device != null) {
                    // On API 31 and later a missing runtime permission shows a toast and ends
                    // handling for this broadcast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(service.instance, StringUtils.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(service.instance, R.string.bluetooth_permission, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only classic Bluetooth devices create or update the headset item; the
                    // runnable posted 3 seconds later receives that same bean.
                    if (StringUtils.decode("", "").equals(intent.getAction()) && device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
                        IsInfoBean headsetBean = null;

                        for (int i = 0; i < service.islandItems.size(); i++) {
                            if (((IsInfoBean) service.islandItems.get(i)).style.equals(StringUtils.decode("", ""))) {
                                headsetBean = (IsInfoBean) service.islandItems.get(i);
                                break;
                            }
                        }

                        if (headsetBean == null) {
                            headsetBean = new IsInfoBean(StringUtils.decode("", ""), 0, 0);
                            service.islandItems.add(headsetBean);
                        }

                        headsetBean.appColor = service.instance.getColor(R.color.color_green2);
                        headsetBean.rightIcon = service.prefsHolder.getBatteryIcon();
                        service.refreshItems(true);
                        new Handler().postDelayed(new q0_2(21, this, headsetBean), 3000L);
                    }

                    if (StringUtils.decode("", "").equals(intent.getAction())) {
                        // Disconnects remove the headset item only for classic devices, but the
                        // pill is refreshed whatever the device type.
                        if (device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
                            for (IsInfoBean headsetBean : (ArrayList<IsInfoBean>) service.islandItems) {
                                if (headsetBean.style.equals(StringUtils.decode("", ""))) {
                                    service.islandItems.remove(headsetBean);
                                    break;
                                }
                            }
                        }

                        service.refreshItems(true);
                    }
                }
            }
            // The keyguard service is fetched for every broadcast, though it is used only for the
            // three lock-related actions.
            KeyguardManager keyguard = (KeyguardManager) service.instance.getSystemService(StringUtils.decode("", ""));
            if (intent.getAction().equals(StringUtils.decode("", "")) || intent.getAction().equals(StringUtils.decode("", "")) || intent.getAction().equals(StringUtils.decode("", ""))) {
                // While locked the flag is set; if the island may show on the lock screen nothing
                // else happens, otherwise it collapses to a dot and leaves the card view. Any
                // other state clears the flag.
                if (keyguard.inKeyguardRestrictedInputMode()) {
                    service.keyguardRestricted = true;
                    service.prefsHolder.prefs.getClass();
                    if (AppConfig.store.decodeBool(AppConfig.KEY_SHOW_ON_LOCK, true)) {
                        return;
                    }
                    service.shrinkIsland();
                    service.shrinkToPill();
                } else {
                    service.keyguardRestricted = false;
                }
            }
        }
    }
}
