package app.binding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of is_activity_increase_contacts (ContactPickerActivity looks the views up itself).
 */
public final class ContactPickerBinding {
    public final RelativeLayout root;
    // contacrs_pb
    public final ProgressBar progressBar;
    // et_contacts_find
    public final EditText searchInput;
    public final LinearLayoutCompat llContainer;
    public final RelativeLayout rlButtonContainer;
    // rv_contacts_data
    public final RecyclerView recyclerView;
    // tvCancel
    public final TextView cancelButton;
    // tvDone
    public final TextView doneButton;

    public ContactPickerBinding(RelativeLayout root, ProgressBar contacrsPb, EditText etContactsFind,
                                LinearLayoutCompat llContainer, RelativeLayout rlButtonContainer,
                                RecyclerView rvContactsData, TextView tvCancel, TextView tvDone) {
        this.root = root;
        this.progressBar = contacrsPb;
        this.searchInput = etContactsFind;
        this.llContainer = llContainer;
        this.rlButtonContainer = rlButtonContainer;
        this.recyclerView = rvContactsData;
        this.cancelButton = tvCancel;
        this.doneButton = tvDone;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
