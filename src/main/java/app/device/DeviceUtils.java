package app.device;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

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
    public static final int[] primaryInts = new int[]{
    };
    public static final int[] secondaryInts = new int[]{
    };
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

    public static float dpToPx(Context context, float dp) {
        return dp * ((context == null ? Resources.getSystem() : context.getResources())
                .getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        String setting = Settings.Secure.getString(context.getContentResolver(),
                StringUtils.decode(""
                        , ""
                ));
        if (setting == null) {
            return false;
        }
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
