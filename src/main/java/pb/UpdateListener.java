/*
 * Listens to install state updates of an in-app update. Once the download is complete, it asks the
 * home screen to show its restart snackbar; every other status is ignored.
 */
package pb;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import app.launch.MainPageActivity;

// Flexible in-app update: once the update is downloaded, the home screen offers the restart.
public final class UpdateListener implements InstallStateUpdatedListener {
    public final MainPageActivity host;

    public UpdateListener(MainPageActivity host) {
        this.host = host;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            host.showUpdateSnackbar();
        }
    }
}
