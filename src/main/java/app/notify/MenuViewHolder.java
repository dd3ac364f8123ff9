/*
 * Holds one controller menu row: the binding's root is the item view and has this holder as its
 * click listener, and CheckChangeListener reads the adapter and binding.checkBox from it.
 */
package app.notify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.MainBinding;

public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SelectControllersAdapter adapter;
    public final MainBinding binding;

    public MenuViewHolder(SelectControllersAdapter selectControllersAdapter, MainBinding mainBinding) {
        super(mainBinding.root);
        this.adapter = selectControllersAdapter;
        this.binding = mainBinding;
        mainBinding.root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getClass();
    }
}
