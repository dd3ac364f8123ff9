package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of is_item_menu_list_contacts: a contact shortcut in the island's control menu.
 */
public final class MainBinding {
    public final LinearLayout root;
    // cir_contacts_icon: the contact's photo
    public final CircleImageView primaryView;
    // tv_contacts_icon: the first letter of the name, shown when there is no photo
    public final TextView iconView;
    // tv_contacts_name
    public final TextView nameView;

    public MainBinding(LinearLayout root, CircleImageView primaryView, TextView iconView, TextView nameView) {
        this.root = root;
        this.primaryView = primaryView;
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
