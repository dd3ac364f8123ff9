/*
 * Row holder for the contacts list; ContactsAdapter assigns binding right after constructing it
 * and before any bind.
 */
package app.notify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MainBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public MainBinding binding;
    public ContactViewHolder(View itemView) {
        super(itemView);
    }
}
