// Stand-in for http.CacheEntry = okhttp3.Cache.Entry (private in okhttp): the plainest declaration of the members
// app.nav.CacheAdapter's library role uses.
package http;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.internal.cache.DiskLruCache;
import okio.Source;

public class CacheEntry {
    public String url;
    public Headers varyHeaders;
    public String requestMethod;
    public Protocol protocol;
    public int code;
    public String message;
    public Headers responseHeaders;
    public Handshake handshake;
    public long sentRequestMillis;
    public long receivedResponseMillis;

    /**
     * Both constructors leave every field unset and writeTo writes nothing; okhttp's Entry reads
     * and writes them.
     */
    public CacheEntry(Response response) {
    }

    public CacheEntry(Source source) throws java.io.IOException {
    }

    public void writeTo(DiskLruCache.Editor editor) throws java.io.IOException {
    }
}
