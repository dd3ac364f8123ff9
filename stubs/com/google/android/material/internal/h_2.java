// Stand-in for material's NavigationMenuPresenter.NavigationMenuHeaderItem (private class).
package com.google.android.material.internal;

public class h_2 implements i_2 {
}
