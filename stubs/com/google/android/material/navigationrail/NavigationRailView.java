// Stand-in for material's NavigationRailView (material 1.4+, not in the served 1.2.1): its private
// paddingTopSystemWindowInsets / paddingBottomSystemWindowInsets under their R8 names.
package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout here, whereas material's NavigationRailView extends NavigationBarView.
 */
public class NavigationRailView extends FrameLayout {
    public Boolean k;
    public Boolean l;

    public NavigationRailView(Context context) {
        super(context);
    }
}
