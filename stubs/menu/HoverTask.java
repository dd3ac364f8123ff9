// Stand-in for appcompat's CascadingMenuPopup hover runnable (opens the hovered sub-menu).
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class HoverTask implements Runnable {
    public HoverTask(Object owner, PopupInfo next, MenuItem item, MenuBuilder menu, int kind) {
    }

    @Override
    public void run() {
    }
}
