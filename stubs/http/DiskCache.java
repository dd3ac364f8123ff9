// Stand-in for http.DiskCache = okhttp3.Cache's internals (its package-private DiskLruCache): called members only.
package http;

import okhttp3.internal.cache.DiskLruCache;

public class DiskCache {
    public DiskLruCache cache;
}
