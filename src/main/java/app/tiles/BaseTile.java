/*
 * Base of every control-menu tile, holding the service context and the shared helper. A tile
 * checks write-settings access with isPermitted and closes the menu with onActionDone. A tile that
 * hands off to a system panel uses launch, which stores the intent and label on the AppApplication
 * service for it to act on. Titles are read from another package's string resources by findLabel,
 * and cachedLabel keeps them in title until localeChanged is set.
 */
package app.tiles;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.gartatra.lntelli.lsland.R;

import app.core.AppApplication;
import app.device.HeadsetBatteryHelper;

// A quick tile of the island's control menu. Tiles that cannot switch their setting themselves open the
// system panel for it and leave the island service a label to click there.
public class BaseTile {
    // set when the locale changed: every tile loads its title again
    public static boolean localeChanged;
    /**
     * Must be the AppApplication service, because notifyChanged, launch and onActionDone all cast
     * it.
     */
    public final Context context;
    public final HeadsetBatteryHelper helper;
    /**
     * Starts empty, so the first cachedLabel call on a tile always performs the lookup.
     */
    public String title = "";

    public BaseTile(Context context, HeadsetBatteryHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    // May the app write system settings? If not, the permission screen opens.
    public final boolean isPermitted() {
        // When access is granted this returns at once; otherwise it opens the per-app permission
        // screen and reports false so the caller stops its switch.
        if (Settings.System.canWrite(context)) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK is required because the context is a service, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No activity handles the permission screen on this device, so a short toast is shown
            // instead.
            Toast.makeText(context, R.string.act_not_find, Toast.LENGTH_SHORT).show();
        }
        // The menu is closed whether the permission screen opened or not.
        onActionDone();
        return false;
    }

    // The tile's row in the control menu shows its new state.
    public final void notifyChanged(int index) {
        ((AppApplication) context).controlMenu.controllerAdapter.notifyItemChanged(index);
    }

    // Opens the system panel (a null intent: the quick settings) and lets the service click the entry
    // with this label once the panel is on screen.
    public final void launch(Intent intent, String label) {
        AppApplication service = (AppApplication) context;
        // All four fields are set before the panel is started, so they already hold this request
        // when it appears; retryCount restarts at zero for every launch.
        service.lastIntent = intent;
        service.pendingLabel = label;
        service.retryCount = 0;
        service.awaitingPackage = true;
        try {
            if (intent == null) {
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // No panel will appear, so the wait flag is dropped; pendingLabel and lastIntent keep
            // the values just written.
            service.awaitingPackage = false;
            Toast.makeText(context, R.string.act_not_find, Toast.LENGTH_SHORT).show();
        }
    }

    // The tile did its work: the control menu closes.
    public final void onActionDone() {
        AppApplication service = (AppApplication) context;
        // Fades only while the controls are showing, so calling this with the menu already closed
        // does nothing here.
        if (service.showingControls) {
            service.fadeOut();
        }
    }

    // A string resource of another package (the system's own label for a setting), "" when missing.
    public final String findLabel(String name, String packageName) {
        try {
            Resources res = context.getPackageManager().getResourcesForApplication(packageName);
            int id = res.getIdentifier(name, "string", packageName);
            // getIdentifier gives 0 for an unknown name, and that case returns "" just as an
            // uninstalled package or any other lookup failure does.
            return id == 0 ? "" : res.getString(id);
        } catch (Exception e) {
            return "";
        }
    }

    // The title, loaded once (and again after a locale change), with a fallback.
    public final String cachedLabel(String name, String packageName, String fallback) {
        // The cache is per tile object. This method never clears localeChanged, so while that flag
        // stays set every call repeats the lookup.
        if (title.isEmpty() || localeChanged) {
            title = findLabel(name, packageName);
            // The system string was not found, so the fallback is cached instead, and later calls
            // on the same tile return it without another lookup.
            if (title.isEmpty()) {
                title = fallback;
            }
        }
        return title;
    }
}
