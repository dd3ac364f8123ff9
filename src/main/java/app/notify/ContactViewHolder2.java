/*
 * Plain holder for a contact row; binding is null until ContactAdapter.onCreateViewHolder sets it.
 */
package app.notify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import contacts.ContactItemBinding;

public final class ContactViewHolder2 extends RecyclerView.ViewHolder {
    public ContactItemBinding binding;

    public ContactViewHolder2(View view) {
        super(view);
    }
}
