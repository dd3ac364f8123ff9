/*
 * Gathers many unrelated callbacks behind one integer type: styleable index lookups, a GIF
 * transcoder, registry-based loader selection and a video preload, plus small helpers and empty
 * hooks. The type is fixed by whichever constructor runs. The one-int and (int, Object)
 * constructors keep it as given, while the (int, int) one limits it to six values. Video
 * preloading keeps file managers in a static map under a class lock, then calls a cache cleaner
 * read from a static field.
 */
package app.heartbeat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.net.Uri;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import androidx.core.widget.NestedScrollView;
import androidx.core.widget.l_2;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.manager.n_2;
import com.hjq.shape.R;

import f2.m_2;

import loading.WrappingLoader;
import com.bumptech.glide.load.model.GlideUrl;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.InputStream;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import java.util.concurrent.ConcurrentHashMap;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

/**
 * One class implements many interfaces. Only get() and createLoader branch on type, and every int getter
 * returns a fixed ShapeCheckBox styleable index.
 */
public class ShapeConfig implements l_2, w2.b_2, e6.b_2, LoaderFactory, ResourceTranscoder, n_2, s6.c_2, s7.b_2, ia.b_2, ia.c_2, ia.a_2 {

    /**
     * Set by the constructors and read by get() and createLoader; e.g. type 15 makes createLoader
     * wrap the Uri to AssetFileDescriptor entry, while get() still returns a new y7.c_2(0).
     */
    public int type;

    public ShapeConfig() {
        // Type 1 matches no case in get() or createLoader, so both take their default branch.
        this.type = 1;
    }

    /**
     * Stores code unchecked, so 23 changes get() and 14 or 15 change createLoader.
     */
    public ShapeConfig(int code) {
        this.type = code;
    }

    /**
     * GET_SIGNATURES makes the signatures field filled in. An unknown
     * package throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Each call queries PackageManager afresh, and nothing is cached here.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Returns the given method unchanged.
     */
    public TransformationMethod transformMethod(TransformationMethod method) {
        return method;
    }

    public InputFilter[] applyInputFilters(InputFilter[] filters) {
        return filters;
    }

    /**
     * Reports false unconditionally.
     */
    public boolean isEnabled() {
        return false;
    }

    public static ShapeConfig instance;

    /**
     * Builds a new open Path with one straight segment; e.g. (0, 0, 10, 5) moves to (0, 0) and
     * draws a line to (10, 5) without closing.
     */
    public static Path createLinePath(float sx, float sy, float ex, float ey) {
        Path path = new Path();
        path.moveTo(sx, sy);
        path.lineTo(ex, ey);
        return path;
    }

    /**
     * Both setters ignore their argument and keep no state.
     */
    public void setChecked(boolean checked) {
    }

    public void setSelected(boolean selected) {

    }

    /**
     * A() through z0() each return a constant from the generated R.styleable class, and which
     * attribute a letter names is fixed only by these bodies, e.g. A() is the selected solid color
     * and Z() the text gradient orientation.
     */
    @Override
    public final int A() {
        return R.styleable.ShapeCheckBox_shape_solidSelectedColor;
    }

    @Override
    public final int A0() {
        return R.styleable.ShapeCheckBox_shape_centerY;
    }

    @Override
    public final int B() {
        return R.styleable.ShapeCheckBox_shape_centerX;
    }

    @Override
    public final int B0() {
        return R.styleable.ShapeCheckBox_shape_textSelectedColor;
    }

    @Override
    public final int C0() {
        return R.styleable.ShapeCheckBox_shape_centerColor;
    }

    @Override
    public final int D0() {
        return R.styleable.ShapeCheckBox_shape_buttonFocusedDrawable;
    }

    @Override
    public final int E() {
        return R.styleable.ShapeCheckBox_shape_strokeStartColor;
    }

    @Override
    public final int F() {
        return R.styleable.ShapeCheckBox_shape_width;
    }

    @Override
    public final int H() {
        return R.styleable.ShapeCheckBox_shape_topLeftRadius;
    }

    @Override
    public final int I() {
        return R.styleable.ShapeCheckBox_shape_strokeEndColor;
    }

    @Override
    public final int J() {
        return R.styleable.ShapeCheckBox_shape_innerRadiusRatio;
    }

    @Override
    public final int K() {
        return R.styleable.ShapeCheckBox_shape_innerRadius;
    }

    @Override
    public final int M() {
        return R.styleable.ShapeCheckBox_shape_textDisabledColor;
    }

    @Override
    public final int N() {
        return R.styleable.ShapeCheckBox_shape_gradientType;
    }

    @Override
    public final int P() {
        return R.styleable.ShapeCheckBox_shape_height;
    }

    @Override
    public final int Q() {
        return R.styleable.ShapeCheckBox_shape_lineGravity;
    }

    @Override
    public final int R() {
        return R.styleable.ShapeCheckBox_shape_angle;
    }

    @Override
    public final int S() {
        return R.styleable.ShapeCheckBox_shape_solidDisabledColor;
    }

    @Override
    public final int T() {
        return R.styleable.ShapeCheckBox_shape_bottomRightRadius;
    }

    @Override
    public final int U() {
        return R.styleable.ShapeCheckBox_shape_topRightRadius;
    }

    @Override
    public final int W() {
        return R.styleable.ShapeCheckBox_shape_solidPressedColor;
    }

    @Override
    public final int X() {
        return R.styleable.ShapeCheckBox_shape_textCheckedColor;
    }

    @Override
    public final int Y() {
        return R.styleable.ShapeCheckBox_shape_radius;
    }

    @Override
    public final int Z() {
        return R.styleable.ShapeCheckBox_shape_textGradientOrientation;
    }

    @Override
    public final int a0() {
        return R.styleable.ShapeCheckBox_shape_buttonPressedDrawable;
    }

    @Override
    public final int b0() {
        return R.styleable.ShapeCheckBox_shape_textEndColor;
    }

    @Override
    public final int c() {
        return R.styleable.ShapeCheckBox_shape_strokePressedColor;
    }

    @Override
    public final int c0() {
        return R.styleable.ShapeCheckBox_shape_solidCheckedColor;
    }

    @Override
    public final int d() {
        return R.styleable.ShapeCheckBox_shape_textFocusedColor;
    }

    @Override
    public final int d0() {
        return R.styleable.ShapeCheckBox_shape_shadowColor;
    }

    @Override
    public final int e() {
        return R.styleable.ShapeCheckBox_shape_dashGap;
    }

    @Override
    public final int e0() {
        return R.styleable.ShapeCheckBox_shape_dashWidth;
    }

    /**
     * Discards its argument.
     */
    @Override
    public final void f(Object obj) {
    }

    @Override
    public final int f0() {
        return R.styleable.ShapeCheckBox_shape_buttonDisabledDrawable;
    }

    @Override
    public final int g() {
        return R.styleable.ShapeCheckBox_shape_strokeSelectedColor;
    }

    @Override
    public final int g0() {
        return R.styleable.ShapeCheckBox_shape_buttonSelectedDrawable;
    }

    @Override
    public final Object get() {
        // Type 23 yields a fixed event-name string, and every other type, including the default 1,
        // yields a new y7.c_2(0) per call, so results are not shared between calls.
        switch (type) {
            case 23:
                return "com.google.android.datatransport.events";

            default:
                return new y7.c_2(0);
        }
    }

    @Override
    public final int h() {
        return R.styleable.ShapeCheckBox_shape_strokeDisabledColor;
    }

    @Override
    public final int h0() {
        return R.styleable.ShapeCheckBox_shape_strokeColor;
    }

    @Override
    public final int i0() {
        return R.styleable.ShapeCheckBox_shape_strokeCenterColor;
    }

    @Override
    public final int j() {
        return R.styleable.ShapeCheckBox_shape_buttonCheckedDrawable;
    }

    @Override
    public final int j0() {
        return R.styleable.ShapeCheckBox_shape_buttonDrawable;
    }

    @Override
    public final int k() {
        return R.styleable.ShapeCheckBox_shape_bottomLeftRadius;
    }

    @Override
    public final int k0() {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetX;
    }

    @Override
    public final int l() {
        return R.styleable.ShapeCheckBox_shape_textStrokeColor;
    }

    @Override
    public final int m() {
        return R.styleable.ShapeCheckBox_shape_startColor;
    }

    @Override
    public final int m0() {
        return R.styleable.ShapeCheckBox_shape_endColor;
    }

    /**
     * Ignores the scroll view.
     */
    @Override
    public final void n(NestedScrollView nestedScrollView) {
    }

    @Override
    public final int n0() {
        return R.styleable.ShapeCheckBox_shape_solidColor;
    }

    @Override
    public final int o() {
        return R.styleable.ShapeCheckBox_shape_textPressedColor;
    }

    @Override
    public final int o0() {
        return R.styleable.ShapeCheckBox_shape_gradientRadius;
    }

    @Override
    public final int p() {
        return R.styleable.ShapeCheckBox_shape_strokeCheckedColor;
    }

    @Override
    public final int p0() {
        return R.styleable.ShapeCheckBox_shape_textStrokeSize;
    }

    /**
     * Copies the GIF's buffer into a byte array and wraps it in a BytesResource. The source buffer's
     * position and limit are never changed.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        // Glide's GifDrawableBytesTranscoder.
        return new BytesResource(ByteBufferUtil.toBytes(((GifDrawable) resource.get()).getBuffer()));
    }

    @Override
    public final int q0() {
        return R.styleable.ShapeCheckBox_shape_thickness;
    }

    @Override
    public final int r() {
        return R.styleable.ShapeCheckBox_shape_shadowSize;
    }

    @Override
    public final int r0() {
        return R.styleable.ShapeCheckBox_shape_useLevel;
    }

    @Override
    public final int s() {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetY;
    }

    @Override
    public final void t(Throwable throwable) {
        // Wraps any throwable, checked or not, in an unchecked RuntimeException with it as the
        // cause, so this method never returns normally.
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }

    @Override
    public final int t0() {
        return R.styleable.ShapeCheckBox_shape_textCenterColor;
    }

    @Override
    public final int u0() {
        return R.styleable.ShapeCheckBox_shape_strokeFocusedColor;
    }

    @Override
    public final int v() {
        return R.styleable.ShapeCheckBox_shape;
    }

    @Override
    public final int v0() {
        return R.styleable.ShapeCheckBox_shape_textStartColor;
    }

    @Override
    public final Loader createLoader(LoaderRegistry multiFactory) {
        // Type 14 ignores multiFactory. Type 15 wraps the Uri to AssetFileDescriptor entry, and
        // every other type wraps the GlideUrl to InputStream entry.
        switch (this.type) {
            case 14:
                return new f6.g_2(0);
            case 15:
                // Each call asks the registry for a fresh inner loader, so repeated calls return
                // separate wrapper instances.
                return new WrappingLoader(multiFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            default:
                // E.g. type 23 from the one-int constructor lands here even though it changes
                // get().
                return new WrappingLoader(multiFactory.build(GlideUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public final int x() {
        return R.styleable.ShapeCheckBox_shape_textColor;
    }

    @Override
    public final int y0() {
        return R.styleable.ShapeCheckBox_shape_thicknessRatio;
    }

    @Override
    public final int z() {
        return R.styleable.ShapeCheckBox_shape_solidFocusedColor;
    }

    @Override
    public final int z0() {
        return R.styleable.ShapeCheckBox_shape_strokeWidth;
    }

    // Only the known kinds are kept; any other code falls back to 5.
    public ShapeConfig(int code, int type) {
        // The second argument is unused; e.g. (21, 9) stores 21 while (14, 0) stores 5, so this
        // constructor cannot reach the 14, 15 or 23 branches.
        this.type = code == 6 ? 6 : code == 21 ? 21 : code == 22 ? 22 : code == 27 ? 27 : code == 28 ? 28 : code == 29 ? 29 : 5;
    }

    public ShapeConfig(int type, Object extra) {
        // extra is ignored, and only type is kept.
        this.type = type;
    }

    public final void preloadVideo(Context context, u2.c_2 videoInfo, w2.a_2 callback) {
        // Lookup and insert happen under the b3.b_2 class lock, so two callers racing on one key
        // share a single file manager rather than each creating one.
        synchronized (b3.b_2.class) {
            // A null model only logs, and only when the logging flag is set; the callback is not
            // invoked, but the cleanup after the lock still runs.
            if (videoInfo == null) {
                if (com.bumptech.glide.c_2.l) {
                    com.bumptech.glide.c_2.n("Logger", " url、dir and hash is must property   in VideoInfoModel");
                }
            } else {
                // The map is static, so managers outlive this ShapeConfig and are shared by every
                // instance.
                ConcurrentHashMap cache = b3.b_2.a;
                // Managers are keyed by videoInfo.e(): a miss creates and caches one, and a hit
                // reuses it.
                b3.a_2 fileManager = (b3.a_2) cache.get(videoInfo.e());
                if (fileManager == null) {
                    fileManager = new b3.a_2(context, videoInfo);
                    cache.put(videoInfo.e(), fileManager);
                    com.bumptech.glide.c_2.l("VideoFileManager", "preloadVideo:  cache size = ", videoInfo.j(), videoInfo.e());
                }
                // The callback is handed to the manager on both the new and the reused path.
                fileManager.c(callback);
                // On a miss this log line is written twice, once at creation and once here.
                com.bumptech.glide.c_2.l("VideoFileManager", "preloadVideo:  cache size = ", videoInfo.j(), videoInfo.e());
            }
        }
        // Cleanup runs after the lock is released, whether or not a model was given.
        if (com.bumptech.glide.c_2.l) {
            com.bumptech.glide.c_2.n("Logger", "Exec clear video cache-- Pre");
        }
        // Read once into a local, so the null check and the call see the same value even if the
        // static field changes.
        s2.b_2 cacheCleaner = com.bumptech.glide.d_2.h;
        // Skipped when no cleaner is set; otherwise it is cast to m_2 and d() is called.
        if (cacheCleaner != null) {
            ((m_2) cacheCleaner).d();
        }
    }
}
