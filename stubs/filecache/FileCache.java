// Stand-in for the get/put form of Glide's DiskCache that R8 kept (the real interface also needs delete and clear).
package filecache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface FileCache {
    File getCacheFile(Key key);
    void onDataReady(Key key, DiskCache.Writer writer);
}
