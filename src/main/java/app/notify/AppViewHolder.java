/*
 * Holds one row of the selectable app list built by SelectionAdapter; tapping the row's label
 * opens settings through SettingsLauncher with the adapter's context, while the check box is wired
 * during binding.
 */
package app.notify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import appitems.AppItemBinding;
import settings.SettingsLauncher;

public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SelectionAdapter adapter;
    public final AppItemBinding binding;

    public AppViewHolder(SelectionAdapter selectionAdapter, AppItemBinding appItemBinding) {
        super(appItemBinding.root);
        this.adapter = selectionAdapter;
        this.binding = appItemBinding;
        appItemBinding.label.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        SettingsLauncher.launch(this.adapter.context);
    }
}
