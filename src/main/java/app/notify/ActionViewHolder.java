/*
 * Row holder for NotifyAdapter that keeps the adapter, the row binding and a reference to itself,
 * so listeners given the holder can reach all three.
 */
package app.notify;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.c4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final c4_2 binding;
    public final NotifyAdapter adapter;
    public final ActionViewHolder self;

    public ActionViewHolder(NotifyAdapter adapter, c4_2 binding) {
        super((RelativeLayout) binding.a);
        this.self = this;
        this.adapter = adapter;
        this.binding = binding;
    }
}
