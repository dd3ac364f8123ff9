/*
 * Routes taps on the island's views to the service by kind. Kind 0 is the island body; any other
 * kind toggles the control menu.
 */
package island;

import android.view.View;

import app.core.AppApplication;

// Island clicks. 0: the island itself (closes the control menu or the open card, else shows the island
// for a while); 1: right pull button, 2: left pull button (open or close the control menu).
public final class ClickHandler implements View.OnClickListener {
    public final AppApplication service;
    public final int kind;

    public ClickHandler(AppApplication service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The open menu is checked first, so a tap while the menu shows only fades it out,
                // even if the island is also fully shown.
                if (service.showingControls) {
                    service.fadeOut();
                } else if (service.isFullyShown()) {
                    service.shrinkToPill();
                } else {
                    service.showTemporarily();
                }
                break;
            default:
                service.toggleControls();
                break;
        }
    }
}
