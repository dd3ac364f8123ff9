/*
 * Receives content changes for whatever uri it is registered on, delivered on the given Handler.
 * When the island view exists, each change asks the service for a fresh layout.
 */
package observer;

import android.database.ContentObserver;
import android.os.Handler;

import app.core.AppApplication;

// ContentObserver (target, handler, kind); the kind picks what a change does. Kind 2: the island's observer of its secure setting
// (AppApplication.secureSettingUri): a change re-lays the island out.
public final class SettingsObserver extends ContentObserver {
    public final Object target;
    public final int kind;

    public SettingsObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The target is cast to AppApplication whatever the kind, so it must be the service or
        // onChange throws a ClassCastException.
        AppApplication service = (AppApplication) target;
        if (service.islandView != null) {
            service.updateLayout(false);
        }
    }
}
