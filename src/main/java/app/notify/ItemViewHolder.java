/*
 * Row holder whose binding is not set by the constructor, so it must be assigned after
 * construction before use.
 */
package app.notify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import applist.AppListBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public AppListBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
