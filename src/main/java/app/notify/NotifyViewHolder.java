/*
 * Row holder for NotifyAdapter that keeps the adapter, the binding whose root becomes the item
 * view, and a reference to itself for listeners.
 */
package app.notify;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotifyHolderBinding;

public final class NotifyViewHolder extends RecyclerView.ViewHolder {

    public final NotifyHolderBinding binding;
    public final NotifyAdapter adapter;
    public final NotifyViewHolder self;

    public NotifyViewHolder(NotifyAdapter adapter, NotifyHolderBinding binding) {
        super(binding.root);
        this.self = this;
        this.adapter = adapter;
        this.binding = binding;
    }
}
