/*
 * Searches the contacts picker. performFiltering builds the matching list from the adapter's full
 * list, and publishResults makes that list the shown one and redraws. Under Filter's contract the
 * two run on different threads and share only the adapter.
 */
package filters;

import android.widget.Filter;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;

import java.util.ArrayList;
import java.util.Locale;

import app.notify.ContactAdapter;

/**
 * Search of the contacts picker: keeps the contacts of the full list (ContactAdapter.filteredContacts)
 * whose name or number holds the query, and shows them (ContactAdapter.contacts).
 */
public final class ContactFilter extends Filter {
    public final ContactAdapter adapter;

    public ContactFilter(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null query counts as empty and keeps every contact; a query of " Ann " becomes "ann"
        // and matches the name "Anna".
        String needle = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        // Works on a copy because performFiltering runs on a worker thread while the adapter's
        // list may change on the main thread.
        ArrayList<ContactBean> all = new ArrayList<>(adapter.filteredContacts);
        ArrayList<ContactBean> shown = new ArrayList<>();
        for (ContactBean contact : all) {
            // Names are lowercased before the test, but numbers are compared as stored, so the
            // query "23" matches the number "0123".
            if (needle.isEmpty()
                    || (contact.phoneName != null && contact.phoneName.toLowerCase(Locale.ROOT).contains(needle))
                    || (contact.phoneNumber != null && contact.phoneNumber.contains(needle))) {
                shown.add(contact);
            }
        }
        FilterResults results = new FilterResults();
        results.values = shown;
        results.count = shown.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.contacts = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
