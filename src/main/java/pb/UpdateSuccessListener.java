/*
 * Handles the AppUpdateInfo returned by an update check in one of two ways, chosen by kind. Kind 0
 * only reports a finished download. Any other kind may start a flexible update.
 */
package pb;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.launch.MainPageActivity;

// Results of MainPageActivity's update checks: kind 1 (onCreate) starts a flexible update when one is available;
// kind 0 (onResume) offers the restart when an update was downloaded meanwhile.
public final class UpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    /**
     * Request code passed with the update flow, so the host's activity result for this flow
     * arrives with code 1.
     */
    public static final int REQUEST_CODE = 1;
    public final MainPageActivity host;
    public final int kind;

    public UpdateSuccessListener(MainPageActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        if (kind == 0) {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                host.showUpdateSnackbar();
            }
            return;
        }
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // The state listener is registered before the flow starts, so the DOWNLOADED status
            // that follows reaches it.
            host.appUpdateManager.registerListener(host.updateListener);
            try {
                host.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, host, REQUEST_CODE);
            } catch (Exception e) {
                // A failure to start the flow is only printed; the listener registered above stays
                // in place.
                e.printStackTrace();
            }
        }
    }
}
