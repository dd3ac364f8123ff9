// Stand-in for a library layout helper (attach a view to a FrameLayout; probably material BadgeDrawable's).
package layout;

import android.view.View;
import android.widget.FrameLayout;

public class LayoutHelper {
    public void attach(View view, FrameLayout parent) {
    }
}
