// Stand-in for http.CacheEntryWriter = okhttp3.Cache's private CacheRequestImpl: the plainest declaration.
package http;

import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.DiskLruCache;
import okio.Sink;

public class CacheEntryWriter implements CacheRequest {

    public CacheEntryWriter(DiskCache cache, DiskLruCache.Editor editor) {
    }

    /**
     * body gives null here; okhttp returns a sink into the cache entry.
     */
    @Override
    public Sink body() {
        return null;
    }

    @Override
    public void abort() {
    }
}
