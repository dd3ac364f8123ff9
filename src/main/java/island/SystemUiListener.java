/*
 * Tracks whether the system UI is in full-screen mode and, on each change, either shrinks the
 * island or lays it out again.
 */
package island;

import android.view.View;

import app.core.AppApplication;
import app.device.AppConfig;

// A full-screen app hides the island unless the "full screen" setting keeps it.
public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final AppApplication service;

    public SystemUiListener(AppApplication service) {
        this.service = service;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Only the SYSTEM_UI_FLAG_FULLSCREEN bit counts; every other flag in visibility is
        // ignored.
        service.fullScreen = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
        // KEY_SHOW_EXPANDED defaults to false, so unless it was set, full screen shrinks the
        // island; leaving full screen always lays it out again.
        if (service.fullScreen && !AppConfig.store.decodeBool(AppConfig.KEY_SHOW_EXPANDED, false)) {
            service.shrinkIsland();
        } else {
            service.updateLayout(false);
        }
    }
}
