// Stand-in for material's NavigationMenuPresenter.NavigationMenuTextItem (private class): a menu item and whether
// it needs an empty icon.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuItemImpl;

public class k_2 implements i_2 {
    public final MenuItemImpl a;
    public boolean b;

    public k_2(MenuItemImpl a) {
        this.a = a;
    }
}
