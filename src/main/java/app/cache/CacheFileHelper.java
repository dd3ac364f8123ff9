/*
 * Gathers many unrelated callback roles in one object: the public target field holds the object a
 * role acts on, and mode chooses the branch in the int constructor, create and both
 * onApplyWindowInsets overloads. The constructors fix both fields, for example private
 * SharedPreferences under mode 29, a one-count CountDownLatch under mode 28, or a per-mode value
 * from the int constructor. The Lottie network cache path runs buildCacheFileName, then
 * getNetworkCacheDir, then writeToCache, which copies a stream into a temp-named file. Most
 * methods cast target to the type their role needs, so target must already hold that type or the
 * call throws ClassCastException.
 */
package app.cache;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.v0_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.h2_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.f_2;
import androidx.core.os.HandlerCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.utils.Utils;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.d_2;
import com.google.android.material.navigationrail.NavigationRailView;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import loading.FactoryLoader;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;

import menu.HoverTask;
import menu.PopupInfo;
import menu.SubmenuPopup;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;

import processing.Processor;

import requests.RequestRegistry;

import webcompat.ReplyProxy;

// Multi-purpose adapter; mode selects which role an instance plays.
public class CacheFileHelper implements MenuBuilder.Callback, h2_2, MenuItemHoverListener, OnApplyWindowInsetsListener, selection.ItemStateReader, WebMessageListenerBoundaryInterface, requests.FinishListener, FactoryPools.Factory, ByteArrayLoader.Converter, LoaderFactory, UriLoader.LocalUriFetcherFactory, AudienceNetworkActivityApi, ViewUtils.OnApplyWindowInsetsListener, d_2, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Read by the int constructor, create and both onApplyWindowInsets overloads to pick a branch;
     * the other methods ignore it and rely only on what target holds.
     */
    public int mode;
    /**
     * The object the current role works on; each method casts it, for example to
     * SharedPreferences, CountDownLatch, SubmenuPopup or a List of TrimPathContent.
     */
    public Object target;

    /**
     * Filled lazily by getInstance with a Context-built instance, so it always holds mode 29 and
     * SharedPreferences once set.
     */
    public static CacheFileHelper instance;

    public static String buildCacheFileName(String key, FileExtension fileExtension, boolean isTemp) {
        String extension = fileExtension.extension;
        if (isTemp) {
            extension = ".temp" + extension;
        }
        key = key.replaceAll("\\W+", "");
        // The key may use 242 minus the extension length; with ".temp.json" (10 chars), any key
        // over 232 chars is replaced.
        int MAX_FILE_NAME_LENGTH = 242;
        if (key.length() > MAX_FILE_NAME_LENGTH - extension.length()) {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // With no MD5 available the key is cut to fit instead, so long keys sharing that
                // prefix map to the same name.
                key = key.substring(0, MAX_FILE_NAME_LENGTH - extension.length());
                return "lottie_cache_" + key + extension;
            }

            // After the \W+ removal the key holds only ASCII letters, digits and underscores, so
            // the default charset gives the same bytes everywhere.
            byte[] mdBytes = md.digest(key.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : mdBytes) {
                // "%02x" keeps leading zeros, so the 16-byte digest always becomes exactly 32 hex
                // chars.
                sb.append(String.format("%02x", b));
            }
            key = sb.toString();
        }
        return "lottie_cache_" + key + extension;
    }

    /**
     * The context is used only on the first call; later calls return the stored instance and
     * ignore the argument.
     */
    public static CacheFileHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheFileHelper(context);
        }
        return instance;
    }

    /**
     * Declares InputStream as the data type, matching what convert and the StreamLocalUriFetcher
     * from build produce.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void b(int level) {
    }

    @Override
    public void c(int level) {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // Mode 21 adds the system-window bottom, start and end insets to the caller's initial
        // padding; every other mode treats target as a NavigationRailView.
        switch (mode) {
            case 21:
                // padding is the caller's object, so the added insets also stay on it after the
                // call.
                int bottom = padding.bottom;
                padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
                // In RTL the right inset belongs to the start edge. Example:
                // left 24 and right 0 give start +0 and end +24 in RTL.
                boolean isLayoutRtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL;
                int start = insets.getSystemWindowInsetLeft();
                int end = insets.getSystemWindowInsetRight();

                padding.start += isLayoutRtl ? end : start;
                padding.end += isLayoutRtl ? start : end;
                ViewCompat.setPaddingRelative(v, padding.start, padding.top, padding.end, padding.bottom);
                return insets;
            default:
                NavigationRailView navigationRailView = (NavigationRailView) target;
                // A non-null Boolean read from the rail decides; null falls back to the view's
                // fitsSystemWindows flag, and the same rule applies to the bottom below.
                Boolean initialTopPadding = navigationRailView.k;
                boolean paddingTop =
                        initialTopPadding != null
                                ? initialTopPadding
                                : ViewCompat.getFitsSystemWindows(navigationRailView);
                if (paddingTop) {
                    padding.top += insets.getInsets(7).top;
                }
                NavigationRailView navigationRailView2 = (NavigationRailView) target;
                Boolean initialBottomPadding = navigationRailView2.l;
                boolean paddingBottom =
                        initialBottomPadding != null
                                ? initialBottomPadding
                                : ViewCompat.getFitsSystemWindows(navigationRailView2);
                if (paddingBottom) {
                    padding.bottom += insets.getInsets(7).bottom;
                }
                // Here only the start edge gets a side inset: in RTL with left 0 and right 48,
                // start grows by 48.
                boolean layoutDirectionRtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL;
                start = insets.getSystemWindowInsetLeft();
                end = insets.getSystemWindowInsetRight();
                padding.start += layoutDirectionRtl ? end : start;
                ViewCompat.setPaddingRelative(v, padding.start, padding.top, padding.end, padding.bottom);
                return insets;
        }
    }

    /**
     * These AudienceNetworkActivityApi methods pass their arguments to the matching static
     * accessor on the AudienceNetworkActivity held in target, returning its result where one
     * exists.
     */
    @Override
    public final void dump(String str, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) target, str, fd, writer, args);
    }

    /**
     * Drops the request's key from the map of its group; a group with no map is left as is.
     */
    @Override
    public final void removeFromCache(requests.PendingRequest request) {
        int group = request.getGroup();
        // Locks the registry's activeRequests so the lookup and removal happen as one step
        // relative to other code locking it.
        synchronized (((RequestRegistry) target).activeRequests) {
            Map map = (Map) ((RequestRegistry) target).activeRequests.get(group);
            if (map != null) {
                map.remove(request.key);
            }
        }
        boolean debug = requests.RequestLog.debug;
    }

    /**
     * Cancels only callbacks posted with this menu as their token, such as the delayed hover task
     * queued by onItemHoverEnter.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menuModel, MenuItem menuItem) {
        Handler handler = ((SubmenuPopup) target).handler;
        handler.removeCallbacksAndMessages(menuModel);
    }

    /**
     * The int argument is not passed on; the accessor receives only the activity.
     */
    @Override
    public final void finish(int i) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) target);
    }

    /**
     * Clears every pending hover task, finds the hovered menu among the showing popups and, after
     * 200 ms, runs a HoverTask with the popup that follows it. Example: showingMenus [root, sub],
     * hovering root gives index 0 and next sub; hovering sub gives index 1 and next null. A menu
     * that is not showing schedules nothing.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        Handler handler = ((SubmenuPopup) target).handler;
        // A null token removes all callbacks and messages on the handler, not only those tied to
        // one menu.
        handler.removeCallbacksAndMessages(null);

        int indexOfPrevItem = -1;
        for (int i = 0, count = ((SubmenuPopup) target).showingMenus.size(); i < count; i++) {
            // Compares by identity, so only the very MenuBuilder object held by a PopupInfo
            // matches.
            if (menu == ((PopupInfo) ((SubmenuPopup) target).showingMenus.get(i)).menu) {
                indexOfPrevItem = i;
                break;
            }
        }

        if (indexOfPrevItem == -1) {
            return;
        }

        final int nextItemIndex = indexOfPrevItem + 1;
        PopupInfo nextItemData =
                nextItemIndex < ((SubmenuPopup) target).showingMenus.size()
                        ? (PopupInfo) ((SubmenuPopup) target).showingMenus.get(nextItemIndex)
                        : null;

        HoverTask runnable = new HoverTask(this, nextItemData, item, menu, 0);
        long transitionDelay = 200;
        // postAtTime counts in uptime, so the 200 ms delay is added to uptimeMillis. The menu is
        // the token, which lets onItemHoverExit cancel the task.
        long uptimeMillis = SystemClock.uptimeMillis() + transitionDelay;
        handler.postAtTime(runnable, menu, uptimeMillis);
    }

    /**
     * Advertises only the web message listener feature, which onPostMessage serves.
     */
    @Override
    public final String[] getSupportedFeatures() {
        String[] support = new String[]{"WEB_MESSAGE_LISTENER"};
        return support;
    }

    /**
     * Walks target from its last entry to its first and applies each visible trim path to dst,
     * skipping null entries. Start and end go in as fractions of 100 and offset as a fraction of
     * 360: start 25, end 75, offset 90 become 0.25, 0.75 and 0.25.
     */
    public final void applyTransforms(Path dst) {
        for (int i = ((List) target).size() - 1; i >= 0; i--) {
            TrimPathContent trimPath =
                    (TrimPathContent) ((List) target).get(i);
            if (trimPath == null) {
            } else if (!trimPath.isHidden()) {
                Utils.applyTrimPathIfNeeded(dst, trimPath.getStart().getValue() / 100.0f, trimPath.getEnd().getValue() / 100.0f, trimPath.getOffset().getValue() / 360.0f);
            }
        }
    }

    /**
     * Returns false, so the selection is reported as not handled here.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        return false;
    }

    /**
     * Stores the app's private preferences file named after the package, which loadSelectorPoint
     * reads.
     */
    public CacheFileHelper(Context context) {
        mode = 29;
        target = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Goes through the int constructor, so target becomes a CountDownLatch(1) that the task
     * callbacks release.
     */
    public CacheFileHelper() {
        this(28);
    }

    /**
     * target stays null here; the behavior is only configured. Per the Material API, fading starts
     * after 10% of the view width is swiped and finishes at 60%, and only start-to-end swipes
     * count.
     */
    public CacheFileHelper(final SwipeDismissBehavior behavior) {
        this.mode = 26;

        final float swipeDistanceFraction = 0.1f;

        behavior.setStartAlphaSwipeDistance(swipeDistanceFraction);
        final float dragDismissFraction = 0.6f;
        behavior.setEndAlphaSwipeDistance(dragDismissFraction);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    /**
     * Reads the two ints stored under key plus "_SELECTOR_X" and "_SELECTOR_Y"; each coordinate
     * falls back to def on its own, so key "color" with only X stored yields (storedX, def.y).
     */
    public final Point loadSelectorPoint(String key, Point def) {
        return new Point(
                ((SharedPreferences) target).getInt(key + "_SELECTOR_X", def.x),
                ((SharedPreferences) target).getInt(key + "_SELECTOR_Y", def.y)
        );
    }

    /**
     * When target's m.isOverflowMenuShowing() is true the panel is closed; otherwise it opens only
     * if onPreparePanel accepts the menu.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuModel) {
        if (((v0_2) target).m.isOverflowMenuShowing()) {
            ((v0_2) target).n.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuModel);
        } else if (((v0_2) target).n.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuModel)) {
            ((v0_2) target).n.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuModel);
        }
    }

    public CacheFileHelper(int mode) {
        this.mode = mode;
        // Each mode builds the target that its later calls cast to; modes 19 and 22 leave it null,
        // and any unlisted mode gets a WindowInsetsCompat.Builder.
        switch (mode) {
            case 13:
                target = new ArrayList();
                break;
            case 11:
                Looper looper = Looper.getMainLooper();
                Handler handler;
                // From API 28, HandlerCompat.createAsync builds an async main-looper handler;
                // before that the (Looper, Callback, boolean) constructor is found by reflection
                // and called with async true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = HandlerCompat.createAsync(looper);
                } else {
                    // Older platforms only expose the async constructor through reflection.
                    try {
                        Constructor constructor =
                                Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
                        handler =
                                (Handler) constructor.newInstance(new Object[]{looper, null, Boolean.TRUE});
                    } catch (IllegalAccessException e) {
                        // Any failure to find or call that constructor falls back to a plain
                        // handler on the main looper.
                        handler = new Handler(looper);
                    } catch (InstantiationException e) {
                        handler = new Handler(looper);
                    } catch (NoSuchMethodException e) {
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // Exceptions thrown inside the constructor are rethrown as they are when
                        // unchecked, and checked ones are wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }

                target = handler;
                break;
            case 22:
                this.target = null;
                break;
            case 19:
                this.target = null;
                break;
            case 28:
                target = new CountDownLatch(1);
                break;
            default:
                // WindowInsetsCompat.Builder picks its API-level implementation itself.
                target = new WindowInsetsCompat.Builder();
                break;
        }
    }

    /**
     * Mode 14 builds a Processor from the ValuePair in target; every other mode returns a
     * DigestHasher with its own new SHA-256 MessageDigest, since one digest must not be shared
     * between threads.
     */
    @Override
    public final Object create() {
        switch (mode) {
            case 14:
                data.ValuePair pair = (data.ValuePair) target;
                return new Processor((config.Settings) pair.first, (util.Component) pair.second);
            default:
                try {
                    return new hashing.DigestHasher(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Java platforms must support SHA-256, so reaching this branch means the
                    // runtime breaks that rule.
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * target must hold the ContentResolver the fetcher opens the uri with.
     */
    @Override
    public final DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) target, uri);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) target, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) target);
    }

    /**
     * onSuccess, onFailure and onCanceled each count down the same latch, so a thread waiting on
     * it wakes whichever way the task ends; counts after zero do nothing.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) target, newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) target, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) target);
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) target);
    }

    /**
     * Converts the posted message into a MessageData, gets the reply proxy and passes both to the
     * WebViewBridgeInterface held by target.
     */
    @Override
    public final void onPostMessage(WebView view, InvocationHandler messagePayload, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyProxy) throws JSONException {
        webmessage.MessageData message;
        WebMessageBoundaryInterface boundaryInterface =
                (WebMessageBoundaryInterface) boundary.BoundaryCast.cast(
                        WebMessageBoundaryInterface.class, messagePayload);
        InvocationHandler[] portsArray = boundaryInterface.getPorts();
        messaging.PortProxy[] ports = new messaging.PortProxy[portsArray.length];
        for (int i = 0; i < portsArray.length; i++) {
            ports[i] = new messaging.PortProxy(portsArray[i]);
        }

        // With payload support, type 0 is read as a string and type 1 as an array buffer; older
        // WebViews only deliver string data.
        if (webcompat.WebFeatures.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface boundaryPayload =
                    (WebMessagePayloadBoundaryInterface)
                            boundary.BoundaryCast.cast(WebMessagePayloadBoundaryInterface.class, boundaryInterface.getMessagePayload());

            switch (boundaryPayload.getType()) {
                case 0:
                    message = new webmessage.MessageData(boundaryPayload.getAsString());
                    break;
                case 1:
                    message = new webmessage.MessageData(boundaryPayload.getAsArrayBuffer());
                    break;
                default:
                    message = null;
                    break;
            }
        } else {
            message = new webmessage.MessageData(boundaryInterface.getData());
        }

        // Payload types other than 0 and 1 are dropped without reaching the bridge.
        if (message == null) {
            return;
        }

        IsomorphicObjectBoundaryInterface replyProxyBoundary =
                (JsReplyProxyBoundaryInterface) boundary.BoundaryCast.cast(
                        JsReplyProxyBoundaryInterface.class, jsReplyProxy);
        // getOrCreatePeer returns the ReplyProxy already bound to this boundary object, and the
        // PeerFactory is used only when none exists yet.
        ReplyProxy replyProxy =
                (ReplyProxy)
                        replyProxyBoundary.getOrCreatePeer(new webcompat.PeerFactory(replyProxyBoundary, 0));
        com.unity3d.services.core.webview.a_2 listener =
                (com.unity3d.services.core.webview.a_2) this.target;
        int kind = listener.a;
        WebViewBridgeInterface bridge = listener.b;
        // Kind 0 routes the message to onHandleInvocation; any other value routes it to
        // onHandleCallback.
        switch (kind) {
            case 0:
                bridge.onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy);
                break;
            default:
                bridge.onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy);
                break;
        }
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) target);
    }

    @Override
    public final void onSuccess(Object o) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) target, ev);
    }

    /**
     * o must be a FontsContractCompat.FontInfo; any other type throws ClassCastException.
     */
    @Override public final int getItemIndex(Object o) {
        return ((FontsContractCompat.FontInfo) o).getWeight();
    }

    /**
     * Uses the font's italic flag as its selection state, with the same cast rule as getItemIndex.
     */
    @Override
    public final boolean isItemSelected(Object o) {
        return ((FontsContractCompat.FontInfo) o).isItalic();
    }

    /**
     * Returns the "lottie_network_cache" directory under the app cache dir; a plain file with that
     * name is deleted first so that mkdirs can make the directory there.
     */
    public final File getNetworkCacheDir() {
        Context context = (Context) ((f_2) target).d;
        File cache = new File(context.getCacheDir(), "lottie_network_cache");
        if (cache.isFile()) {
            cache.delete();
        }
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    /**
     * Copies the stream in 1 KB chunks into a file named with isTemp true, such as
     * "lottie_cache_ajson.temp.json" for name "a.json", and returns that file.
     */
    public final File writeToCache(String name, InputStream inputStream, FileExtension fileExtension) throws IOException {
        String fileName = buildCacheFileName(name, fileExtension, true);
        File file = new File(getNetworkCacheDir(), fileName);

        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                // The nested finally blocks close the output before the input, and the input is
                // closed even when opening the output file throws.
                output.close();
            }
        } finally {
            inputStream.close();
        }

        return file;
    }

    /**
     * Wraps the bytes without copying them into another array, giving the InputStream that
     * getDataClass declares.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Loader createLoader(LoaderRegistry multiFactory) {
        // The registry is not used; the loader draws its fetchers from this object.
        return new FactoryLoader(this);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 5:
                // CoordinatorLayout's own insets listener (its package-private setWindowInsets: store the
                // insets, status-bar drawing, behaviors, relayout); dispatching to the layout runs it.
                return ViewCompat.dispatchApplyWindowInsets((CoordinatorLayout) target, insets);
            default:
                // CollapsingToolbarLayout's own insets listener (its package-private onWindowInsetChanged:
                // keep the insets when it fits system windows, relayout, consume); dispatching runs it.
                return ViewCompat.dispatchApplyWindowInsets((CollapsingToolbarLayout) target, insets);
        }
    }
}
