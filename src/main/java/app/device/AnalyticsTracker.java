/*
 * Wraps Firebase Analytics in one lazily created instance that is shared by the whole process and
 * is used to send named events. getInstance and getDefault both fill the single volatile instance
 * field using double-checked locking. Whichever of them runs first fixes the Context, and the
 * constructor sets one user property at that moment. Both logging methods pass the event name
 * through sanitizeName before Firebase receives it, and they swallow any exception so that a
 * logging failure never reaches the caller.
 */
package app.device;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.AppContextHolder;
import app.util.StringUtils;

import java.util.regex.Pattern;

public final class AnalyticsTracker {

    static {
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
        StringUtils.decode(""
                , ""
        );
    }

    public static final String eventPrefix = StringUtils.decode(""
            , ""
    );

    /**
     * Marked volatile so that double-checked locking works: a thread that reads a non-null value
     * sees a fully constructed tracker.
     */
    public static volatile AnalyticsTracker instance;

    public static final String VALUE_KEY = FirebaseAnalytics.Param.VALUE;

    public final FirebaseAnalytics analytics;

    public AnalyticsTracker(Context context) {
        StringUtils.decode(""
                , ""
        );

        // Only the application context is kept, so the long-lived singleton never holds on to an
        // Activity passed in by a caller.
        analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());

        analytics.setUserProperty(StringUtils.decode(""
                , ""
        ), StringUtils.decode(""
                , ""
        ));
    }

    /**
     * Only the first call's context is used; after the instance exists, the argument is ignored.
     */
    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker(context);
                }
            }
        }
        return instance;
    }

    /**
     * Requires AppContextHolder.context to be set before the first call that creates the instance,
     * or construction fails with a NullPointerException.
     */
    public static AnalyticsTracker getDefault() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker(AppContextHolder.context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The sanitized name is used both as the event name and as the bundle key, so the parameter is
     * always sent under a key equal to the event name.
     */
    public final void logStringEvent(String name, String param) {
        try {
            Bundle bundle = new Bundle();
            name = sanitizeName(name);
            bundle.putString(name, param);
            analytics.logEvent(name, bundle);
        } catch (Exception ignored) {
        }
    }

    /**
     * The bundle is forwarded unchanged; only the event name is cleaned.
     */
    public final void logEvent(Bundle bundle, String name) {
        try {
            name = sanitizeName(name);
            analytics.logEvent(name, bundle);
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces every match of the decoded regular expression with the decoded replacement; a null
     * name makes matcher throw, which both logging methods catch.
     */
    public static String sanitizeName(String name) {
        String pattern = StringUtils.decode(""
                , ""
        );
        return Pattern.compile(pattern).matcher(name).replaceAll(StringUtils.decode(""
                , ""
        ));
    }
}
