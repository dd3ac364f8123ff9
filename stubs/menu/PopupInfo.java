// Stand-in for appcompat's package-private CascadingMenuPopup.CascadingMenuInfo (menu).
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupInfo {
    public MenuBuilder menu;
}
