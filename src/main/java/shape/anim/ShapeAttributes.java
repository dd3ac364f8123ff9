/*
 * One class answers many small interfaces. Most methods return a fixed value, return their
 * argument, or do nothing. The type field chooses which loader createLoader builds. The
 * file-opener methods pass a ParcelFileDescriptor along: open, then getDataClass,
 * setExtractorSource or setRetrieverSource, then close. The style getters return attribute indices
 * from the ShapeRadioButton styleable. Static reflection state lets setViewFlagsBits look up the
 * View flags field once and reuse it.
 */
package shape.anim;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.method.KeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import builders.PlayCoreBuilder;

import callbacks.EventCallback;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.hjq.shape.R;

import constants.SharedValues;

import com.bumptech.glide.load.engine.cache.DiskCache;

import filecache.FileCache;

import com.airbnb.lottie.value.Keyframe;

import com.bumptech.glide.load.Key;

import listeners.CacheListener;

import com.bumptech.glide.load.model.FileLoader;
import loading.FactoryLoader;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.WrappingLoader;

import media.BitmapCallbacks;
import media.MediaSourceSetter;

import options.HelperOptions;

import progress.ProgressSource;

import providers.ValueProvider;

import styleable.ButtonStyleConfig;
import styleable.ShapeStyleConfig;
import styleable.TextStyleConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class ShapeAttributes implements EventCallback,
                                        ProgressSource,
                                        FileCache,
                                        LoaderFactory,
                                        FileLoader.FileOpener,
                                        BitmapCallbacks,
                                        MediaSourceSetter,
                                        Lifecycle,
                                        ValueProvider,
                                        CacheListener,
                                        ShapeStyleConfig,
                                        TextStyleConfig,
                                        ButtonStyleConfig {
    public static volatile ShapeAttributes instance;
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldReady;
    public static ShapeAttributes sharedInstance;
    public int type;

    /**
     * In the shown code, type matters only in createLoader, where 14 takes its own branch and
     * every other value takes the default.
     */
    public ShapeAttributes(int type) {
        this.type = type;
    }

    // 通过反射改写 View.mViewFlags 中的可见性位
    public void setViewFlagsBits(int bits, View view) {
        // The lookup result is cached in static fields, so reflection on View runs once per
        // process, not once per call.
        boolean ready = viewFlagsFieldReady;
        if (!ready) {
            try {
                Field f = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = f;
                f.setAccessible(true);
            } catch (NoSuchFieldException e) {}
            // Set even when the lookup fails, so a missing field is not searched for again.
            viewFlagsFieldReady = true;
        }
        Field f = viewFlagsField;
        if (f != null) {
            try {
                int flags = f.getInt(view);
                // -13 is ~12, so the write clears the two visibility bits (4 and 8) and then ORs
                // in bits. Example: flags 13 (binary 1101) with bits 4 gives 13 & ~12 = 1, then 1
                // | 4 = 5.
                viewFlagsField.setInt(view, (flags & -13) | bits);
            } catch (IllegalAccessException e) {}
        }
    }

    @Override
    public final boolean acceptsFloat(float v) {
        return false;
    }

    @Override
    public final void removeListener(LifecycleListener listener) {

    }

    @Override
    public final boolean isEmpty() {
        // Always reports empty, whatever has been passed to the other methods.
        return true;
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void addListener(LifecycleListener listener) {
        // The listener is started at once and not stored, so this class never sends it a later
        // lifecycle event; removeListener has nothing to remove.
        listener.onStart();
    }

    @Override
    public final void onRelease() {

    }

    @Override
    public final void onCallback(int n, Object value) {

    }

    @Override
    public final File getCacheFile(Key key) {
        // Returns no cache file for any key.
        return null;
    }

    @Override
    public final void onDataReady(Key key, DiskCache.Writer writer) {

    }

    @Override
    public final boolean isFloatSupported(float v) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Loader createLoader(LoaderRegistry registry) {
        // Example: the default constructor sets type 11, which falls to the default branch; only
        // type 14 gets the FactoryLoader built around a PlayCoreBuilder of this object with 17.
        switch (type) {
            case 14:
                return new FactoryLoader(new PlayCoreBuilder(this, 17), 0);
            default:
                // Wraps the registry's loader from Uri to ParcelFileDescriptor, the same
                // descriptor type that getDataClass reports.
                return new WrappingLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
        }
    }

    @Override
    public final Object get() {
        // Every instance returns the same shared static value.
        return SharedValues.defaultValue;
    }

    /**
     * The resource must be a ParcelFileDescriptor, as getDataClass states; any other type
     * throws ClassCastException.
     */
    @Override
    public final void close(Object resource) throws IOException {
        ((ParcelFileDescriptor)resource).close();
    }

    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        // Returns the connection unchanged, so input goes straight to the given connection.
        return connection;
    }

    @Override
    public final Object createList() {
        // Builds a new list on each call, so no two callers share one.
        return new ArrayList<>();
    }

    @Override
    public final Class getDataClass() {
        // This must match what open returns and what close, setExtractorSource and
        // setRetrieverSource cast to; changing one without the others causes ClassCastException.
        return ParcelFileDescriptor.class;
    }

    /**
     * Opened read-only. A missing file throws
     * FileNotFoundException, and the descriptor stays open until close is called.
     */
    @Override
    public final Object open(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object descriptor) throws IOException {
        // Any descriptor that is not a ParcelFileDescriptor throws ClassCastException before the
        // extractor is touched.
        extractor.setDataSource(((ParcelFileDescriptor)descriptor).getFileDescriptor());
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object descriptor) {
        // Takes the same descriptor form as setExtractorSource, so one descriptor from open can
        // feed either media reader.
        retriever.setDataSource(((ParcelFileDescriptor)descriptor).getFileDescriptor());
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        // Returns the listener unchanged, adding no key handling.
        return listener;
    }

    @Override
    public final float getZeroFloat() {
        // Fixed lower value of 0; getOneFloat gives the matching upper value of 1.
        return 0.0F;
    }

    @Override
    public final float getOneFloat() {
        return 1.0F;
    }

    @Override
    public final Keyframe getAnimationConfig() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final int getShape() {
        // Each getter from here on returns an index into the ShapeRadioButton styleable array, not
        // the attribute's value; read the value with a TypedArray obtained for that styleable.
        return R.styleable.ShapeRadioButton_shape;
    }

    @Override
    public final int getGradientType() {
        return R.styleable.ShapeRadioButton_shape_gradientType;
    }

    @Override
    public final int getGradientRadius() {
        return R.styleable.ShapeRadioButton_shape_gradientRadius;
    }

    @Override
    public final int getLineGravity() {
        return R.styleable.ShapeRadioButton_shape_lineGravity;
    }

    @Override
    public final int getStartColor() {
        // Start, center and end colour indices are read together to build a gradient fill.
        return R.styleable.ShapeRadioButton_shape_startColor;
    }

    @Override
    public final int getCenterColor() {
        return R.styleable.ShapeRadioButton_shape_centerColor;
    }

    @Override
    public final int getEndColor() {
        return R.styleable.ShapeRadioButton_shape_endColor;
    }

    @Override
    public final int getAngle() {
        return R.styleable.ShapeRadioButton_shape_angle;
    }

    @Override
    public final int getUseLevel() {
        return R.styleable.ShapeRadioButton_shape_useLevel;
    }

    @Override
    public final int getCenterX() {
        return R.styleable.ShapeRadioButton_shape_centerX;
    }

    @Override
    public final int getCenterY() {
        return R.styleable.ShapeRadioButton_shape_centerY;
    }

    @Override
    public final int getInnerRadiusRatio() {
        return R.styleable.ShapeRadioButton_shape_innerRadiusRatio;
    }

    @Override
    public final int getThicknessRatio() {
        return R.styleable.ShapeRadioButton_shape_thicknessRatio;
    }

    @Override
    public final int getInnerRadius() {
        return R.styleable.ShapeRadioButton_shape_innerRadius;
    }

    @Override
    public final int getThickness() {
        return R.styleable.ShapeRadioButton_shape_thickness;
    }

    @Override
    public final int getWidth() {
        return R.styleable.ShapeRadioButton_shape_width;
    }

    @Override
    public final int getHeight() {
        return R.styleable.ShapeRadioButton_shape_height;
    }

    @Override
    public final int getSolidColor() {
        // The solid colour indices cover the normal, pressed, focused, disabled, checked and
        // selected states.
        return R.styleable.ShapeRadioButton_shape_solidColor;
    }

    @Override
    public final int getSolidPressedColor() {
        return R.styleable.ShapeRadioButton_shape_solidPressedColor;
    }

    @Override
    public final int getSolidFocusedColor() {
        return R.styleable.ShapeRadioButton_shape_solidFocusedColor;
    }

    @Override
    public final int getSolidDisabledColor() {
        return R.styleable.ShapeRadioButton_shape_solidDisabledColor;
    }

    @Override
    public final int getSolidCheckedColor() {
        return R.styleable.ShapeRadioButton_shape_solidCheckedColor;
    }

    @Override
    public final int getSolidSelectedColor() {
        return R.styleable.ShapeRadioButton_shape_solidSelectedColor;
    }

    /**
     * The stroke colour indices follow the same six states as the solid fill.
     */
    @Override
    public final int getStrokeColor() {
        return R.styleable.ShapeRadioButton_shape_strokeColor;
    }

    @Override
    public final int getStrokePressedColor() {
        return R.styleable.ShapeRadioButton_shape_strokePressedColor;
    }

    @Override
    public final int getStrokeFocusedColor() {
        return R.styleable.ShapeRadioButton_shape_strokeFocusedColor;
    }

    @Override
    public final int getStrokeDisabledColor() {
        return R.styleable.ShapeRadioButton_shape_strokeDisabledColor;
    }

    @Override
    public final int getStrokeCheckedColor() {
        return R.styleable.ShapeRadioButton_shape_strokeCheckedColor;
    }

    @Override
    public final int getStrokeSelectedColor() {
        return R.styleable.ShapeRadioButton_shape_strokeSelectedColor;
    }

    /**
     * The stroke gradient has its own start, center and end colour indices, separate from the fill
     * gradient.
     */
    @Override
    public final int getStrokeStartColor() {
        return R.styleable.ShapeRadioButton_shape_strokeStartColor;
    }

    @Override
    public final int getStrokeCenterColor() {
        return R.styleable.ShapeRadioButton_shape_strokeCenterColor;
    }

    @Override
    public final int getStrokeEndColor() {
        return R.styleable.ShapeRadioButton_shape_strokeEndColor;
    }

    @Override
    public final int getStrokeWidth() {
        // Stroke width and the dash width and gap come as three separate indices.
        return R.styleable.ShapeRadioButton_shape_strokeWidth;
    }

    @Override
    public final int getDashWidth() {
        return R.styleable.ShapeRadioButton_shape_dashWidth;
    }

    @Override
    public final int getDashGap() {
        return R.styleable.ShapeRadioButton_shape_dashGap;
    }

    @Override
    public final int getRadius() {
        // The single radius index sits beside four per-corner indices.
        return R.styleable.ShapeRadioButton_shape_radius;
    }

    @Override
    public final int getTopLeftRadius() {
        return R.styleable.ShapeRadioButton_shape_topLeftRadius;
    }

    @Override
    public final int getTopRightRadius() {
        return R.styleable.ShapeRadioButton_shape_topRightRadius;
    }

    @Override
    public final int getBottomLeftRadius() {
        return R.styleable.ShapeRadioButton_shape_bottomLeftRadius;
    }

    @Override
    public final int getBottomRightRadius() {
        return R.styleable.ShapeRadioButton_shape_bottomRightRadius;
    }

    @Override
    public final int getShadowColor() {
        // Shadow colour, size and x/y offset are four separate indices.
        return R.styleable.ShapeRadioButton_shape_shadowColor;
    }

    @Override
    public final int getShadowSize() {
        return R.styleable.ShapeRadioButton_shape_shadowSize;
    }

    @Override
    public final int getShadowOffsetX() {
        return R.styleable.ShapeRadioButton_shape_shadowOffsetX;
    }

    @Override
    public final int getShadowOffsetY() {
        return R.styleable.ShapeRadioButton_shape_shadowOffsetY;
    }

    @Override
    public final int getTextColor() {
        // The text colour indices mirror the solid and stroke ones: base, gradient start, center
        // and end, and one per state.
        return R.styleable.ShapeRadioButton_shape_textColor;
    }

    @Override
    public final int getTextStartColor() {
        return R.styleable.ShapeRadioButton_shape_textStartColor;
    }

    @Override
    public final int getTextCenterColor() {
        return R.styleable.ShapeRadioButton_shape_textCenterColor;
    }

    @Override
    public final int getTextEndColor() {
        return R.styleable.ShapeRadioButton_shape_textEndColor;
    }

    @Override
    public final int getTextPressedColor() {
        return R.styleable.ShapeRadioButton_shape_textPressedColor;
    }

    @Override
    public final int getTextFocusedColor() {
        return R.styleable.ShapeRadioButton_shape_textFocusedColor;
    }

    @Override
    public final int getTextDisabledColor() {
        return R.styleable.ShapeRadioButton_shape_textDisabledColor;
    }

    @Override
    public final int getTextCheckedColor() {
        return R.styleable.ShapeRadioButton_shape_textCheckedColor;
    }

    @Override
    public final int getTextSelectedColor() {
        return R.styleable.ShapeRadioButton_shape_textSelectedColor;
    }

    @Override
    public final int getTextStrokeSize() {
        // Text stroke size and colour are separate from the shape stroke indices.
        return R.styleable.ShapeRadioButton_shape_textStrokeSize;
    }

    @Override
    public final int getTextStrokeColor() {
        return R.styleable.ShapeRadioButton_shape_textStrokeColor;
    }

    @Override
    public final int getTextGradientOrientation() {
        return R.styleable.ShapeRadioButton_shape_textGradientOrientation;
    }

    @Override
    public final int getButtonDrawable() {
        // The button drawable indices cover the default and five state variants.
        return R.styleable.ShapeRadioButton_shape_buttonDrawable;
    }

    @Override
    public final int getButtonSelectedDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonSelectedDrawable;
    }

    @Override
    public final int getButtonCheckedDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonCheckedDrawable;
    }

    @Override
    public final int getButtonDisabledDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonDisabledDrawable;
    }

    @Override
    public final int getButtonFocusedDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonFocusedDrawable;
    }

    @Override
    public final int getButtonPressedDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonPressedDrawable;
    }

    /**
     * Does nothing with the bitmap or the pool.
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap, BitmapPool store) {

    }

    /**
     * Does nothing; setEnabled and setChecked below also do nothing.
     */
    public void setAllCaps(boolean allCaps) {

    }

    public void setEnabled(boolean enabled) {

    }

    public void setChecked(boolean checked) {

    }

    public ShapeAttributes(HelperOptions options) {
        // Type is 10 for every options object.
        this.type = 10;
        boolean enabled = options.enabled;
    }

    public ShapeAttributes() {
        // Defaults to type 11, so createLoader takes its default branch.
        this(11);
    }
}
