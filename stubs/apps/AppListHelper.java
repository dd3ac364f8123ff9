// Stand-in for the library class R8 merged into ItemActionClickListener's default branch (a merged library
// click handler that no app list builds): the plainest declaration of the one call that branch makes.
package apps;

import appadapter.AppListItem;

public final class AppListHelper {
    public static void handleItemClick(AppListItem item, AppListHelper helper) {
    }
}
