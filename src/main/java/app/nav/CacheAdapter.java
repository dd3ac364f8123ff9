/*
 * One adapter class serves several unrelated callback interfaces, and each method casts the single
 * target to the type it needs. That type may be an activity to finish, a ParcelFileDescriptor to
 * open, an app object that shows items, ad-loading state, or an OkHttp DiskCache. A caller must
 * build it with a target matching the interface it calls through; any other method would throw
 * ClassCastException. The InternalCache methods form an HTTP response cache: put stores GET
 * responses keyed by URL, get rebuilds a Response only when URL, method and Vary headers match,
 * update rewrites a stored entry, and remove evicts one.
 */
package app.nav;

import android.os.ParcelFileDescriptor;
import android.view.accessibility.AccessibilityNodeInfo;

import app.ads.AdShowListener;
import app.core.AppApplication;
import app.launch.VisibilitySettingsActivity;
import app.notify.NotifyCallback;
import app.tasks.TaskRunnable;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v1950.ScarAdapter;
import com.unity3d.scar.adapter.v1950.scarads.ScarInterstitialAd;
import com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener;

import provider.ListenerProvider;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.CacheStrategy;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.cache.InternalCache;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.HttpMethod;

import org.chromium.net.c_2;

import http.CacheBody;
import http.CacheEntry;
import http.CacheEntryWriter;
import http.DiskCache;
import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import storage.CacheListener;

public final class CacheAdapter implements IScarLoadListener, OnUserEarnedRewardListener, ListenerProvider, AdShowListener, NotifyCallback, InternalCache, c_2, CacheListener {
    /**
     * Typed as Object because its real type differs per use; every method casts it.
     */
    public final Object target;

    public CacheAdapter(Object target) {
        this.target = target;
    }

    /**
     * Wraps a CollectionItemInfo whose heading flag is always passed as false.
     */
    public static CacheAdapter obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CacheAdapter(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    /**
     * The platform obtain takes hierarchical before selectionMode, so the arguments are reordered
     * here.
     */
    public static CacheAdapter obtainCollection(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        return new CacheAdapter(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onShowFailed() {
        ((VisibilitySettingsActivity) this.target).finish();
    }

    @Override
    public final FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        // getStatSize returns -1 when the descriptor is not a regular file, such as a pipe. The
        // descriptor is closed before throwing so it is not left open.
        if (parcelFileDescriptor.getStatSize() == -1) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
        // The stream takes over the descriptor and closes it when the stream closes; the returned
        // channel reads through that stream.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    @Override
    public final void onDismissed() {
        ((VisibilitySettingsActivity) this.target).finish();
    }

    @Override
    public final void onItemAction(IsInfoBean isInfoBean, int position) {
        // showItem runs first, then shownPosition records which list position was shown.
        AppApplication service = (AppApplication) this.target;
        service.showItem(isInfoBean);
        service.shownPosition = position;
    }

    @Override
    public final Object get() {
        return this.target;
    }

    @Override
    public final void onAdLoaded() {
        TaskRunnable taskRunnable = (TaskRunnable) this.target;
        ((ScarAdapter) taskRunnable.holder)._loadedAds.put(((ScarAdMetadata) taskRunnable.arg).getPlacementId(), (ScarInterstitialAd) taskRunnable.target);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((ScarRewardedAdListener) this.target)._adListenerWrapper.onUserEarnedReward();
    }

    @Override
    public final CacheRequest put(Response response) {
        DiskCache diskCache = (DiskCache) this.target;
        String requestMethod = response.request().method();
        // Methods that change server state, such as POST or DELETE, only evict the stored entry
        // for the URL and store nothing.
        boolean invalidatesCache = HttpMethod.invalidatesCache(requestMethod);
        DiskLruCache cache = diskCache.cache;
        CacheEntryWriter cacheEntryWriter = null;
        Request request = response.request();
        if (invalidatesCache) {
            try {
                cache.remove(Cache.key(request.url()));
            } catch (IOException ignored) {
                // the cache could not be written; nothing to remove
            }
        } else if (requestMethod.equals("GET") && !HttpHeaders.hasVaryAll(response)) {
            CacheEntry cacheEntry = new CacheEntry(response);
            DiskLruCache.Editor editor = null;
            try {
                editor = cache.edit(Cache.key(request.url()));
                // edit returns null while another edit of the same key is in progress; nothing is
                // cached then and null is returned.
                if (editor != null) {
                    cacheEntry.writeTo(editor);
                    // The caller supplies the response body through the returned CacheRequest.
                    cacheEntryWriter = new CacheEntryWriter(diskCache, editor);
                }
            } catch (IOException e) {
                // Aborting releases the key's edit so a later put can try again; null is returned.
                if (editor != null) {
                    try {
                        editor.abort();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        // Null tells the caller the response is not being cached.
        return cacheEntryWriter;
    }

    @Override
    public final void remove(Request request) throws IOException {
        DiskCache diskCache = (DiskCache) this.target;
        String key = Cache.key(request.url());
        diskCache.cache.remove(key);
    }

    @Override
    public final void trackConditionalCacheHit() {
        synchronized (((DiskCache) this.target)) {
        }
    }

    @Override
    public final void trackResponse(CacheStrategy cacheStrategy) {
        synchronized (((DiskCache) this.target)) {
            Request request = cacheStrategy.networkRequest;
        }
    }

    @Override
    public final void update(Response cached, Response network) {
        // The entry built from the network response is written over the stored entry that the
        // cached response came from.
        CacheEntry cacheEntry = new CacheEntry(network);
        // The cached body must be a CacheBody created by get, or this cast fails.
        DiskLruCache.Snapshot snapshot = ((CacheBody) cached.body()).snapshot;
        DiskLruCache.Editor editor = null;
        try {
            // snapshot.edit returns null when the entry changed after the snapshot was taken or
            // another edit is active, and the update is then skipped.
            editor = snapshot.edit();
            if (editor != null) {
                cacheEntry.writeTo(editor);
                editor.commit();
            }
        } catch (IOException e) {
            if (editor != null) {
                try {
                    editor.abort();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public final Response get(Request request) {
        DiskCache diskCache = (DiskCache) this.target;
        String key = Cache.key(request.url());
        Response response = null;
        DiskLruCache.Snapshot snapshot;
        try {
            // A missing entry and a read failure both count as a cache miss and return null.
            snapshot = diskCache.cache.get(key);
            if (snapshot == null) {
                return response;
            }
        } catch (IOException e) {
            return response;
        }
        CacheEntry cacheEntry;
        Headers varyHeaders;
        String requestMethod;
        String url;
        try {
            // Source 0 is parsed into a CacheEntry; if reading fails, the snapshot is closed and
            // the lookup counts as a miss.
            cacheEntry = new CacheEntry(snapshot.getSource(0));
            varyHeaders = cacheEntry.varyHeaders;
            requestMethod = cacheEntry.requestMethod;
            url = cacheEntry.url;
        } catch (IOException e) {
            Util.closeQuietly(snapshot);
            return response;
        }
        Headers headers = cacheEntry.responseHeaders;
        String contentType = headers.get("Content-Type");
        String contentLength = headers.get("Content-Length");
        // The rebuilt request carries the stored URL, method and Vary headers, so the comparison
        // below can check them against the incoming request.
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method(requestMethod, null);
        requestBuilder.headers(varyHeaders);
        Request cacheRequest = requestBuilder.build();
        Response.Builder responseBuilder = new Response.Builder();
        responseBuilder.request(cacheRequest);
        responseBuilder.protocol(cacheEntry.protocol);
        responseBuilder.code(cacheEntry.code);
        responseBuilder.message(cacheEntry.message);
        responseBuilder.headers(headers);
        // This body reads from the open snapshot, so the snapshot stays in use until the body is
        // closed.
        responseBuilder.body(new CacheBody(snapshot, contentType, contentLength));
        responseBuilder.handshake(cacheEntry.handshake);
        responseBuilder.sentRequestAtMillis(cacheEntry.sentRequestMillis);
        responseBuilder.receivedResponseAtMillis(cacheEntry.receivedResponseMillis);
        Response cachedResponse = responseBuilder.build();
        // An entry found by URL can still mismatch on method or on Vary headers. For example, a
        // response stored with Vary: Accept-Language for en does not serve a request for fr; its
        // body is then closed and null returned.
        if (url.equals(request.url().toString()) && requestMethod.equals(request.method()) && HttpHeaders.varyMatches(cachedResponse, varyHeaders, request)) {
            response = cachedResponse;
        } else {
            Util.closeQuietly(cachedResponse.body());
        }
        return response;
    }
}
