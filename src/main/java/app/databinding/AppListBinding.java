/*
 * Finds the views of the apps picker layout once and holds them as final fields. inflate inflates
 * the layout with no parent and hands it to bind, which casts the root and looks up each required
 * child by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.lntelli.lsland.R;

/**
 * View binding of is_activity_increase_applications, the apps picker screen
 * (AppListActivity, AppListActivity2, AppSelectActivity).
 */
public final class AppListBinding {
    public final RelativeLayout root;
    // edSearchContent
    public final EditText etSearch;
    // rv_apps_container
    public final RecyclerView recyclerView;
    public final TextView tvConfirm;
    public final TextView tvCancel;

    private AppListBinding(RelativeLayout root, EditText etSearch, RecyclerView recyclerView,
                           TextView tvConfirm, TextView tvCancel) {
        this.root = root;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    public static AppListBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout params are left to setContentView or
        // whoever attaches it.
        return bind(inflater.inflate(R.layout.is_activity_increase_applications, null, false));
    }

    public static AppListBinding bind(View view) {
        // The layout's root must be a RelativeLayout, and each child must have the cast type, or
        // bind fails with ClassCastException.
        return new AppListBinding((RelativeLayout) view,
                (EditText) require(view, R.id.edSearchContent),
                (RecyclerView) require(view, R.id.rv_apps_container),
                (TextView) require(view, R.id.tvConfirm),
                (TextView) require(view, R.id.tvCancel));
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Fails at bind time with the resource name of the missing id, so a layout that lost one of
     * these views fails here rather than with a null later.
     */
    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
