/*
 * Reacts to each key posted on the settings channel. It always reloads the auto-hide flag and both
 * app lists first. For the app list, menu tiles or contacts key it then rebuilds the control menu;
 * for any other key it re-applies position and size.
 */
package island;

import androidx.lifecycle.Observer;

import app.core.AppApplication;
import app.device.AppConfig;
import app.ui.MenuController;

// The settings channel: each key posted there is applied to the running island.
public final class EventObserver implements Observer<String> {
    public final AppApplication service;

    public EventObserver(AppApplication service) {
        this.service = service;
    }

    @Override
    public void onChanged(String key) {
        // A null key, or a post that arrives before the island view exists, changes nothing.
        if (key == null || service.islandView == null) {
            return;
        }
        service.autoHide = AppConfig.store.decodeBool(AppConfig.KEY_AUTO_HIDE, true);
        service.favoriteApps = AppConfig.loadAppList();
        service.recentApps = AppConfig.getSelectedApps();
        if (key.equals(AppConfig.appListKey) || key.equals(AppConfig.controllerMenusKey) || key.equals(AppConfig.CONTACTS_KEY)) {
            // the control menu is built again with the new apps, tiles or contacts
            service.controlMenu = new MenuController(service);
            // An open menu keeps its current views until it closes; only a closed one is emptied
            // now.
            if (!service.showingControls) {
                service.controlsLayout.removeAllViews();
            }
            return;
        }
        // the top offset is read only at connect time: a new one is applied here (applySettings updates the window)
        service.windowParams.y = service.toPx(AppConfig.store.decodeInt(AppConfig.KEY_MARGIN_TOP, 5));
        service.applySettings();
        service.resizePullButtons();
        service.updateLayout(true);
    }
}
