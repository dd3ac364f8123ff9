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
        AppApplication ch = service;
        if (key == null || ch.islandView == null) {
            return;
        }
        ch.autoHide = AppConfig.store.a(AppConfig.KEY_AUTO_HIDE, true);
        ch.favoriteApps = AppConfig.loadAppList();
        ch.recentApps = AppConfig.getSelectedApps();
        if (key.equals(AppConfig.appListKey) || key.equals(AppConfig.controllerMenusKey) || key.equals(AppConfig.CONTACTS_KEY)) {
            // the control menu is built again with the new apps, tiles or contacts
            ch.controlMenu = new MenuController(ch);
            if (!ch.showingControls) {
                ch.controlsLayout.removeAllViews();
            }
            return;
        }
        // the top offset is read only at connect time: a new one is applied here (applySettings updates the window)
        ch.windowParams.y = ch.toPx(AppConfig.store.b(5, AppConfig.KEY_MARGIN_TOP));
        ch.applySettings();
        ch.resizePullButtons();
        ch.updateLayout(true);
    }
}
