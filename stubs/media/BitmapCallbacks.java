// Stand-in for the form of Glide's Downsampler.DecodeCallbacks that R8 kept (onDecodeComplete, arguments swapped).
package media;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapCallbacks {
    void onBitmapLoaded(Bitmap bitmap, BitmapPool pool);
}
