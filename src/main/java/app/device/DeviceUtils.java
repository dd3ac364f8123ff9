/*
 * Groups static device helpers and shared constant tables: decoded string and key arrays,
 * single-permission arrays and default SharedPreferences key names. The methods do not depend on
 * each other. setStatusBarColor recolours an Activity's status bar, and dpToPx converts
 * density-independent pixels using the given or system display metrics.
 * isAccessibilityServiceEnabled searches a secure setting for this app's component. The class is
 * abstract with only static members, so callers use it without creating an instance.
 */
package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.core.AppApplication;
import app.util.StringUtils;

public abstract class DeviceUtils {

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
    }

    public static final String primaryText = StringUtils.decode(""
            , ""
    );
    public static final String secondaryText = StringUtils.decode(""
            , ""
    );
    /**
     * Entries are fixed at class initialisation and read by position, so reordering them changes
     * what each index means to callers.
     */
    public static final String[] stringTable = new String[]{
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            ),
            StringUtils.decode(""
                    , ""
            )
    };
    /**
     * Both int arrays are empty, so their length is zero and any indexed read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] primaryInts = new int[]{
    };
    public static final int[] secondaryInts = new int[]{
    };
    /**
     * Each key array holds exactly one decoded entry, at index 0.
     */
    public static final String[] primaryKeys = new String[]{
            StringUtils.decode(""
                    , ""
            )
    };
    public static final String[] secondaryKeys = new String[]{
            StringUtils.decode(""
                    , ""
            )
    };
    public static final String[] tertiaryKeys = new String[]{
            StringUtils.decode(""
                    , ""
            )
    };

    public static final String[] contactPermissions = new String[]{Manifest.permission.READ_CONTACTS};
    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33); on earlier
     * versions it is not requested at runtime.
     */
    public static final String[] notificationPermissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};
    public static final String[] phoneStatePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};
    // default-SharedPreferences keys
    public static final String colorEnabledKey = "color_enabled";
    public static final String notifyGuideShownKey = "notify_guide_shown";

    // Status-bar colour; darkIcons = light status bar with dark icons.
    public static void setStatusBarColor(Activity activity, int color, boolean darkIcons) {
        Window window = activity.getWindow();
        // The translucent-status flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
        // or the window does not paint the bar itself and setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        // Read-modify-write keeps every other system UI flag already on the decor view and toggles
        // only the light-status-bar bit.
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Scales by densityDpi / 160: at 480 dpi the factor is 3.0, so 8 dp gives 24.0 px. A null
     * context falls back to system resources, and the result is not rounded.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * ((context == null ? Resources.getSystem() : context.getResources())
                .getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        // Reads a secure setting by its decoded key; a null value means the setting is absent,
        // which counts as not enabled.
        String setting = Settings.Secure.getString(context.getContentResolver(),
                StringUtils.decode(""
                        , ""
                ));
        if (setting == null) {
            return false;
        }
        // Entries are split on ':' and each is compared with serviceId ignoring case; the first
        // match returns true.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(setting);

        // Build the expected service identifier once
        String serviceId = context.getPackageName() + StringUtils.decode(""
                , ""
        ) + AppApplication.class.getName();

        while (splitter.hasNext()) {
            String component = splitter.next();
            if (component.equalsIgnoreCase(serviceId)) {
                return true;
            }
        }
        return false;
    }

}
