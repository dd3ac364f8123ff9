// Stand-in for material's package-private HeaderBehavior (scroller, setHeaderTopBottomOffset).
package header;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HeaderScroller {
    public OverScroller scroller;

    /**
     * Does nothing here, unlike material, which moves the header.
     */
    public void setHeaderOffset(CoordinatorLayout parent, View header, int offset) {
    }
}
