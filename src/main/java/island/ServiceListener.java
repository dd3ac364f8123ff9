/*
 * Called when the set of active media sessions changes; it redraws the pill list and the card
 * pager so both show the new media state.
 */
package island;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import app.core.AppApplication;

import java.util.List;

// Media sessions changed: the island's items and cards redraw their media state.
public final class ServiceListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final AppApplication service;

    public ServiceListener(AppApplication service) {
        this.service = service;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        // Each adapter is checked on its own, because either can still be null when the session
        // list changes.
        if (service.mainAdapter != null) {
            service.mainAdapter.notifyDataSetChanged();
        }
        if (service.notificationAdapter != null) {
            service.notificationAdapter.notifyDataSetChanged();
        }
    }
}
