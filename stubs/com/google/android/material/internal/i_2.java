// Stand-in for material's NavigationMenuPresenter.NavigationMenuItem (private interface): the row type of
// NotifyListAdapter mode 1.
package com.google.android.material.internal;

public interface i_2 {
}
