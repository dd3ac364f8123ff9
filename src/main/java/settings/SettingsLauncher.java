/*
 * Opens the system's app details screen for this package, using the uri "package:" followed by the
 * package name. FLAG_ACTIVITY_NEW_TASK lets the call work from a context that is not an Activity.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system's details page of this app (tapping an app's label in the apps picker).
 */
public final class SettingsLauncher {

    private SettingsLauncher() {
    }

    public static void launch(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
