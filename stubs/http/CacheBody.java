// Stand-in for http.CacheBody = okhttp3.Cache's private CacheResponseBody: the plainest declaration.
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.DiskLruCache;
import okio.BufferedSource;

public class CacheBody extends ResponseBody {
    public final DiskLruCache.Snapshot snapshot;

    /**
     * Ignores contentType and contentLength; okhttp's CacheResponseBody parses both and reads the
     * snapshot.
     */
    public CacheBody(DiskLruCache.Snapshot snapshot, String contentType, String contentLength) {
        this.snapshot = snapshot;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        return -1;
    }

    @Override
    public BufferedSource source() {
        return null;
    }
}
