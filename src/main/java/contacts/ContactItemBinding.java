/*
 * Holds the views of one contacts-picker row: the round avatar, the initial letter, the name and
 * the selection checkbox. They are found once, so binding a row only sets their content.
 */
package contacts;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of is_item_select_contacts (a row of the contacts picker).
 */
public final class ContactItemBinding {
    public final RelativeLayout root;
    // cir_contacts_icon
    public final CircleImageView avatar;
    // ck_app_selected
    public final CheckBox checkBox;
    // tv_contacts_icon: the first letter shown when there is no avatar
    public final TextView initial;
    // tv_contacts_name
    public final TextView name;

    /**
     * The two TextViews are passed initial first, then name. Swapping them raises no error and
     * only puts the letter in the name slot.
     */
    public ContactItemBinding(RelativeLayout root, CircleImageView avatar, CheckBox checkBox, TextView initial, TextView name) {
        this.root = root;
        this.avatar = avatar;
        this.checkBox = checkBox;
        this.initial = initial;
        this.name = name;
    }
}
