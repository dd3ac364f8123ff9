/*
 * Lets Picasso load installed apps' icons. canHandleRequest claims only uris of scheme "package".
 * load looks up the uri's scheme-specific part in the map given at construction and asks the
 * PackageManager for that app's icon, and toBitmap turns the icon into the Bitmap Picasso needs.
 * Every failure is reported as an IOException, which Picasso treats as a failed load.
 */
package icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.util.HashMap;

/**
 * Picasso request handler for app icons: a uri of scheme SCHEME_PACKAGE whose scheme-specific part is
 * the key (label + activity name + package) of an app in the picker's map gives that app's icon.
 */
public final class ImageConfig extends RequestHandler {
    public static final String SCHEME_PACKAGE = "package";

    public final Context context;
    /**
     * Raw map; load casts each value it finds to AppDetailsBean, so a value of any other type
     * fails with a ClassCastException.
     */
    public final HashMap apps;

    public ImageConfig(Context context, HashMap apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        return data.uri != null && SCHEME_PACKAGE.equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        // For a uri "package:X" the lookup key is "X", everything after the scheme and its colon.
        AppDetailsBean app = (AppDetailsBean) apps.get(request.uri.getSchemeSpecificPart());
        if (app == null) {
            throw new IOException("No app for " + request.uri);
        }
        Drawable icon;
        try {
            // A package that is no longer installed makes this throw; the exception is wrapped so
            // load keeps to its IOException contract.
            icon = context.getPackageManager().getApplicationIcon(app.pckName);
        } catch (Exception e) {
            throw new IOException(e);
        }
        return new Result(toBitmap(icon), Picasso.LoadedFrom.DISK);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size reports -1, so width and height are clamped to at
        // least 1 and createBitmap gets a valid 1 x 1 size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
