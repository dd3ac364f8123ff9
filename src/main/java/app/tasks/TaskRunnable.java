/*
 * Runs one of many unrelated jobs chosen by the fixed kind code, using the target, arg and holder
 * objects that each switch branch casts to the types it expects. Kinds 0 and 1 fetch a token on a
 * request thread and retry it, keeping the status and token in static fields of d_2. Kind 4 runs a
 * Callable and posts a kind 3 task that hands the result to a Consumer on a Handler's thread.
 * Kinds 7 and 8 start work and collect its result, and kind 14 drives a header fling that reposts
 * itself each frame. The remaining kinds relay signals or load ads through versioned adapters, so
 * a kind paired with objects of the wrong types fails with a ClassCastException.
 */
package app.tasks;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.j2_2;
import androidx.fragment.app.l_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.m_2;
import androidx.work.n_2;

import app.nav.CacheAdapter;

import header.HeaderScroller;

import billing.BillingHolder;

import config.ConfigHolder;
import config.Writer;

import com.google.android.material.appbar.AppBarLayout;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;
import com.unity3d.scar.adapter.common.signals.SignalsResult;
import com.unity3d.scar.adapter.v1920.scarads.ScarInterstitialAd;
import com.unity3d.scar.adapter.v1920.scarads.ScarRewardedAd;

import options.SaveOptions;

import results.ResultFuture;

import callbacks.ResultCallback;

import requests.RequestCallback;

import work.Registry;
import work.StateListener;
import work.WorkerWrapper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;

import ads.AdCallback;

import tracking.TrackerHolder;

import workspec.WorkSpecRecord;

import org.json.JSONObject;

import futures.Completer;

import state.AppState;

import androidx.core.util.Consumer;

import device.DeviceUtils;

import layout.LayoutHelper;

import shape.anim.AnimatorBase;

public final class TaskRunnable implements Runnable {
    /**
     * Set once at construction, and picks the switch branch in run(); values 0 to 23 have their
     * own branches and every other value, negative ones included, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public Object arg;
    /**
     * Left non-final because kind 0 replaces it with the request thread it starts.
     */
    public Object holder;

    /**
     * The fifth int is never stored, and the order here is holder, target, arg, while the
     * four-argument constructor takes target, arg, holder, so using the wrong constructor puts the
     * objects in the wrong fields.
     */
    public TaskRunnable(Object holder, Object target, Object arg, int kind, int unused) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.arg = arg;
    }

    public TaskRunnable(Object target, Object arg, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.arg = arg;
    }

    /**
     * run() then sends cacheByte through the writer, as set out by the config holder's options.
     */
    public TaskRunnable(ConfigHolder configHolder, Writer writer, byte[] cacheByte) {
        kind = 12;
        this.target = configHolder;
        this.arg = writer;
        this.holder = cacheByte;
    }

    /**
     * arg stays null here, so kind 11 removes nothing from animators unless arg is assigned later.
     */
    public TaskRunnable(AnimatorBase shapeAnimator, ObjectAnimator objectAnimator) {
        kind = 11;
        this.holder = shapeAnimator;
        this.target = objectAnimator;
    }

    /**
     * holder starts null and is filled by run() with the request thread.
     */
    public TaskRunnable(Context context, ResultCallback callback) {
        kind = 0;
        this.target = callback;
        this.arg = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String.valueOf(System.currentTimeMillis());
                String basePath;
                // regionType 0 and 1 each select a base address; any other value goes to the
                // default branch.
                int loc = DeviceUtils.regionType;
                switch (loc) {
                    case 0: {
                        basePath = "https://ssdk-sg.pangle.io";
                        break;
                    }
                    case 1: {
                        basePath = "https://ssdk-va.pangle.io";
                        break;
                    }
                    default: {
                        basePath = "";
                        break;
                    }
                }
                try {
                    // The payload comes from meta with code 301 and is read before the URL is
                    // built, so a missing payload skips the request entirely.
                    byte[] data = (byte[]) com.pgl.ssdk.ces.a_2.meta(301, ((Context) this.arg), null);
                    // A null or empty array ends here with 501, and target is told, as after a thrown failure.
                    if (data == null || data.length <= 0) {
                        com.bumptech.glide.d_2.a = 501;
                        if (this.target != null) {
                            ((ResultCallback) this.target).onResult(com.bumptech.glide.d_2.b());
                        }
                        return;
                    }
                    String requestUrl = basePath + "/ssdk/sd/token?os=android" +
                            "&app_id=" + com.bumptech.glide.d_2.b +
                            "&did=" + com.pgl.ssdk.ces.d_2.b() +
                            "&app_ver=" + com.pgl.ssdk.ces.e.a_2.a(((Context) this.arg)) +
                            "&platform=android" +
                            "&ver=1.0.0.1-rc.1" +
                            "&mode=1";
                    // The request runs on its own handler thread
                    RequestThread requestThread = new RequestThread("request");
                    requestThread.maxRetries = 2;
                    requestThread.retryCount = 0;
                    requestThread.timeout = 10000;
                    requestThread.callback = new RequestCallback(requestThread, 1);
                    requestThread.context = (Context) this.arg;
                    requestThread.url = requestUrl;
                    requestThread.requestData = data;
                    // Stored in holder so the handler, retry count and quit() can be reached
                    // through this task.
                    this.holder = requestThread;
                    requestThread.start();
                    ((RequestThread) this.holder).handler = new Handler(((RequestThread) this.holder).getLooper(), ((RequestThread) this.holder).callback);
                    ((RequestThread) this.holder).handler.sendEmptyMessage(1);
                } catch (Throwable t) {
                    com.bumptech.glide.d_2.a = 501;
                }
                // This runs just after message 1 is queued, so the callback gets whatever d_2.b()
                // returns at that moment and not the request's outcome; a caught failure also
                // reaches this call, after status 501 is set.
                if (this.target != null) {
                    ((ResultCallback) this.target).onResult(com.bumptech.glide.d_2.b());
                }
            }
            break;
            case 1: {
                // In this kind, target holds the response bytes, which are passed with code 302
                // along with the context in arg.
                Object result = com.pgl.ssdk.ces.a_2.meta(302, ((Context) this.arg), ((byte[]) this.target));
                // Only Integer 0 or any String counts as done: the retry count resets and the
                // thread quits, and a String is also kept in d_2.c. For example, an Integer 3 or a
                // null result takes the retry branch.
                if (result instanceof Integer && (int) result == 0) {
                    ((RequestThread) this.holder).retryCount = 0;
                    ((RequestThread) this.holder).quit();
                } else if (result instanceof String) {
                    ((RequestThread) this.holder).retryCount = 0;
                    ((RequestThread) this.holder).quit();
                    com.bumptech.glide.d_2.c = (String) result;
                } else {
                    // Neither success nor a token: try again later
                    ((RequestThread) this.holder).retryCount++;
                    ((RequestThread) this.holder).handler.sendEmptyMessageDelayed(1, 10000L);
                    // The break skips the status 200 assignment, so the status keeps its earlier
                    // value while a retry is pending.
                    break;
                }
                com.bumptech.glide.d_2.a = 200;
            }
            break;
            case 2: {
                // With no inner holder, the Typeface in arg is dropped and nothing happens.
                if (((BillingHolder) this.target).holder != null) {
                    ((com.android.billingclient.api.a_2) ((BillingHolder) this.target).holder).n((Typeface) this.arg);
                }
            }
            break;
            case 3:
                ((Consumer) this.target).accept(this.arg);
                break;
            case 4: {
                // Stays null when call() throws, so the consumer then receives null.
                Object result = null;
                try {
                    result = ((Callable) this.target).call();
                } catch (Exception ignored) {
                }
                ((Handler) this.holder).post(new TaskRunnable(this, (Consumer) this.arg, result, 3, 0));
            }
            break;
            case 5: {
                // The contains check means l_2.j runs only after an element was actually removed,
                // and a second run for the same element does nothing.
                if (((List) this.target).contains((j2_2) this.arg)) {
                    ((List) this.target).remove((j2_2) this.arg);
                    l_2.j((j2_2) this.arg);
                }
            }
            break;
            case 6: {
                // This default of true is what the listener gets when get() is interrupted or the
                // future failed.
                boolean enabled = true;
                try {
                    // Blocks the calling thread until the future completes.
                    enabled = (Boolean) ((ResultFuture) this.holder).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((StateListener) this.target).onStateChanged((String) this.arg, enabled);
            }
            break;
            case 7: {
                try {
                    ((ResultFuture) this.target).get();
                    n_2 logger = n_2.c();
                    int logTag = WorkerWrapper.logTag;
                    String.format("Starting work for %s", ((WorkerWrapper) this.holder).workSpec.id);
                    logger.a();
                    ((WorkerWrapper) this.holder).future = ((WorkerWrapper) this.holder).worker.startWork();
                    ((Completer) this.arg).set(((WorkerWrapper) this.holder).future);
                } catch (Throwable throwable) {
                    ((Completer) this.arg).setException(throwable);
                }
            }
            break;
            case 8: {
                try {
                    m_2 result;
                    try {
                        result = (m_2) ((Completer) this.target).get();
                        // A null result is logged as a failure and leaves the wrapper's result
                        // field unchanged.
                        if (result == null) {
                            n_2 logger = n_2.c();
                            int logTag = WorkerWrapper.logTag;
                            String.format("%s returned a null result. Treating it as a failure.", ((WorkerWrapper) this.holder).workSpec.id);
                            logger.b();
                        } else {
                            n_2 logger = n_2.c();
                            int logTag = WorkerWrapper.logTag;
                            String.format("%s returned a %s result.", ((WorkerWrapper) this.holder).workSpec.id, result);
                            logger.a();
                            ((WorkerWrapper) this.holder).result = result;
                        }
                    } catch (CancellationException exception) {
                        n_2 logger = n_2.c();
                        int logTag = WorkerWrapper.logTag;
                        String.format("%s was cancelled", ((String) this.arg));
                        logger.d(exception);
                    } catch (InterruptedException | ExecutionException exception) {
                        n_2 logger = n_2.c();
                        int logTag = WorkerWrapper.logTag;
                        String.format("%s failed because it threw an exception/error", (String) this.arg);
                        logger.b(exception);
                    }
                } finally {
                    ((WorkerWrapper) this.holder).cleanUp();
                }
            }
            break;
            case 9: {
                // The record is looked up by the id held in arg, and nothing is tracked unless it
                // exists and passes isEligible().
                WorkSpecRecord workSpecRecord = ((WorkDatabase) this.target).n().o((String) this.arg);
                if (workSpecRecord != null && workSpecRecord.isEligible()) {
                    // The map update, list update and listener call all happen under the lock, so
                    // the listener sees the list with the new record while other holders of the
                    // lock wait.
                    synchronized (((TrackerHolder) this.holder).lock) {
                        ((TrackerHolder) this.holder).byId.put((String) this.arg, workSpecRecord);
                        ((TrackerHolder) this.holder).items.add(workSpecRecord);
                        ((TrackerHolder) this.holder).listener.onItemsChanged(((TrackerHolder) this.holder).items);
                    }
                }
            }
            break;
            case 10:
                ((Registry) this.target).registry.start((String) this.arg, ((androidx.appcompat.app.e_2) this.holder));
                break;
            case 11: {
                // With no host, nothing is posted and the scheduled future stays in animators.
                if (AppState.instance.host != null) {
                    AppState.instance.host.mainHandler().post(new androidx.activity.e_2(this, 18));
                    // arg is read as the future to drop; the two-argument constructor leaves it
                    // null.
                    ScheduledFuture scheduledFuture = ((ScheduledFuture) this.arg);
                    if (scheduledFuture != null) {
                        ((AnimatorBase) this.holder).animators.remove(scheduledFuture);
                    }
                }
            }
            break;
            case 12: {
                String id = ((ConfigHolder) this.target).key;
                SaveOptions options = ((ConfigHolder) this.target).options;
                // The two flags are checked separately: with both set, the same bytes go out twice
                // through two writer paths, and with neither set, nothing is sent.
                if (options.enabledA) {
                    ((Writer) this.arg).byOptions(options).send(id, (byte[]) this.holder);
                }
                if (options.enabledB) {
                    ((Writer) this.arg).withOptions(((ConfigHolder) this.target).options).send(id, (byte[]) this.holder);
                }
            }
            break;
            case 13: {
                try {
                    Window window = ((Activity) this.target).getWindow();
                    if (window != null) {
                        // arg is unboxed here, so a null arg throws a NullPointerException, which
                        // is swallowed like any other exception.
                        window.setSoftInputMode((Integer) this.arg);
                    }
                } catch (Exception ignored) {
                }
            }
            break;
            case 14: {
                // A null view or a missing scroller ends the loop quietly, without the settle
                // step.
                if (((View) this.arg) != null) {
                    if (((HeaderScroller) this.holder).scroller != null) {
                        if (((HeaderScroller) this.holder).scroller.computeScrollOffset()) {
                            ((HeaderScroller) this.holder).setHeaderOffset(((CoordinatorLayout) this.target), ((View) this.arg), ((HeaderScroller) this.holder).scroller.getCurrY());
                            ViewCompat.postOnAnimation(((View) this.arg), this);
                        } else {
                            // Scrolling has finished: let the app bar settle
                            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) this.holder;
                            AppBarLayout layout = (AppBarLayout) this.arg;
                            // BaseBehavior's snap and lift steps (snapToChildIfNeeded, setLiftedState) are
                            // not public; onStopNestedScroll is the public call that runs them after a fling.
                            behavior.onStopNestedScroll((CoordinatorLayout) this.target, layout, layout, ViewCompat.TYPE_NON_TOUCH);
                        }
                    }
                }
            }
            break;
            case 15:
                ((LayoutHelper) this.holder).attach((View) this.target, (FrameLayout) this.arg);
                break;
            case 16: {
                Map<String, String> signalsMap = ((SignalsResult) this.arg).getSignalsMap();
                // There are three outcomes: a non-empty map is sent as JSON object text, an empty
                // map with no error counts as success with an empty string, and an empty map with
                // an error message reports failure.
                if (signalsMap.size() > 0) {
                    /** Using {@link JSONObject} to serialize Map. */
                    JSONObject jsonObject = new JSONObject(signalsMap);
                    ((ISignalCollectionListener) this.target).onSignalsCollected(jsonObject.toString());
                } else if (((SignalsResult) this.arg).getErrorMessage() == null) {
                    ((ISignalCollectionListener) this.target).onSignalsCollected("");
                } else {
                    ((ISignalCollectionListener) this.target).onSignalsCollectionFailed(((SignalsResult) this.arg).getErrorMessage());
                }
            }
            break;
            case 17: {
                ((ScarInterstitialAd) this.target).loadAd(new com.google.android.material.navigation.g_2(this, 5));
            }
            break;
            case 18: {
                ((ScarRewardedAd) this.target).loadAd(new com.google.android.play.core.appupdate.f_2(this, 4));
            }
            break;
            case 19: {
                ((com.unity3d.scar.adapter.v1950.scarads.ScarInterstitialAd) this.target).loadAd(new CacheAdapter(this));
            }
            break;
            case 20: {
                ((com.unity3d.scar.adapter.v1950.scarads.ScarRewardedAd) this.target).loadAd(new AdCallback(this, 4));
            }
            break;
            case 21: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAd) this.target).loadAd(new com.google.android.material.navigation.g_2(this, 6));
            }
            break;
            case 22: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAd) this.target).loadAd(new com.google.android.play.core.appupdate.f_2(this, 5));
            }
            break;
            case 23: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAd) this.target).loadAd(new AdCallback(this, 5));
            }
            break;
            default: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd) this.target).loadAd(new com.google.android.material.navigation.g_2(this, 7));
            }
            break;
        }
    }
}
