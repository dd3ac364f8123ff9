package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;

import java.util.List;
import java.util.Locale;

import app.launch.AppListActivity;
import app.launch.AppListActivity2;
import app.launch.AppSelectActivity;
import app.launch.ContactPickerActivity;

/**
 * Search box watchers of the pickers (R8 merged them into one class with a kind).
 * 3: AppListActivity, 4: AppListActivity2, 5: ContactPickerActivity, 6: AppSelectActivity.
 */
public final class t2_2 implements TextWatcher {
    public final Object host;
    public final int kind;

    public t2_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String query = s.toString();
        switch (kind) {
            case 3: {
                AppListActivity activity = (AppListActivity) host;
                filterApps(activity.installedApps, activity.filteredApps, query);
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                AppListActivity2 activity = (AppListActivity2) host;
                filterApps(activity.appList, activity.filteredApps, query);
                activity.appAdapter.notifyDataSetChanged();
                break;
            }
            case 5:
                ((ContactPickerActivity) host).contactsAdapter.getFilter().filter(s);
                break;
            default: {
                AppSelectActivity activity = (AppSelectActivity) host;
                filterApps(activity.apps, activity.displayList, query);
                activity.adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    // Keeps the apps whose label holds the query, ignoring case, in the shown list
    private static void filterApps(List all, List shown, String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (Object item : all) {
            AppDetailsBean app = (AppDetailsBean) item;
            if (needle.isEmpty() || (app.label != null && app.label.toLowerCase(Locale.ROOT).contains(needle))) {
                shown.add(app);
            }
        }
    }
}
