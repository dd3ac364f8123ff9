// Stand-in for appcompat's internal CascadingMenuPopup (sub-menu hover handler, showing menus).
package menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class SubmenuPopup {
    public Handler handler;
    public final List showingMenus = new ArrayList();
}
