// Stand-in for material's NavigationMenuPresenter.NavigationMenuSeparatorItem (private class): top and bottom padding.
package com.google.android.material.internal;

public class j_2 implements i_2 {
    public final int a;
    public final int b;

    public j_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
