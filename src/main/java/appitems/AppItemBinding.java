/*
 * Holds the views of one app-picker row, found once, so an adapter can later set the checkbox,
 * icon and label without searching the layout again.
 */
package appitems;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of is_item_select_apps (a row of the apps pickers).
 */
public final class AppItemBinding {
    public final RelativeLayout root;
    // ck_app_selected
    public final CheckBox checkBox;
    // iv_app_icon
    public final ImageView icon;
    // tv_app_label
    public final TextView label;

    /**
     * Views are stored exactly as given; nothing here checks them for null.
     */
    public AppItemBinding(RelativeLayout root, CheckBox checkBox, ImageView icon, TextView label) {
        this.root = root;
        this.checkBox = checkBox;
        this.icon = icon;
        this.label = label;
    }
}
