/*
 * Shows contacts in a RecyclerView, each row a ContactItemBinding inside a ContactViewHolder2, and
 * filters them through ContactFilter. Binding restores the check state from the contact bean and
 * attaches a kind-1 CheckChangeListener that marks entries of filteredContacts. It then shows
 * either a photo loaded by Glide or the name's initial, and ContactAvatarCallback falls back to
 * the initial when the photo fails.
 */
package app.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import contacts.ContactItemBinding;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;
import app.util.StringUtils;
import filters.ContactFilter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class ContactAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * contacts is the list rows are drawn from and counted by; filteredContacts is the list the
     * check listener flags by phone number.
     */
    public ArrayList contacts;
    public ArrayList filteredContacts;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder2 contactViewHolder2 = (ContactViewHolder2) holder;
        ContactBean contactBean = (ContactBean) this.contacts.get(position);
        contactViewHolder2.binding.checkBox.setChecked(((ContactBean) this.contacts.get(position)).isSelected);
        ContactItemBinding contactItemBinding = contactViewHolder2.binding;
        // A new listener is attached on every bind, replacing the one left by the holder's
        // previous row.
        contactItemBinding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, contactViewHolder2, 1));
        if (contactBean.uri != null) {
            contactItemBinding.avatar.setVisibility(View.VISIBLE);
            contactItemBinding.initial.setVisibility(View.INVISIBLE);
            // The photo loads a 0.1-size thumbnail first; if loading fails, the callback hides the
            // avatar and shows the initial instead.
            Glide.with(contactItemBinding.avatar).load(contactBean.uri).listener(new ContactAvatarCallback(contactViewHolder2, contactBean, 0)).thumbnail(0.1f).into(contactItemBinding.avatar);
        } else {
            contactItemBinding.avatar.setVisibility(View.INVISIBLE);
            // A blank or missing name hides the initial too, leaving the row without an icon;
            // otherwise a name such as "  anna" shows "a".
            if (contactBean.phoneName == null || contactBean.phoneName.trim().isEmpty()) {
                contactItemBinding.initial.setVisibility(View.INVISIBLE);
            } else {
                contactItemBinding.initial.setVisibility(View.VISIBLE);
                contactItemBinding.initial.setText(String.valueOf(contactBean.phoneName.trim().charAt(0)));
            }
        }
        contactItemBinding.name.setText(contactBean.phoneName);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.is_item_select_contacts, parent, false);
        // viewId always names the view being looked up, so the exception below reports the first
        // one missing from the layout.
        int viewId = R.id.cir_contacts_icon;
        CircleImageView avatarView = (CircleImageView) view.findViewById(R.id.cir_contacts_icon);
        if (avatarView != null) {
            viewId = R.id.ck_app_selected;
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.ck_app_selected);
            if (checkBox != null) {
                viewId = R.id.tv_contacts_icon;
                TextView initialView = (TextView) view.findViewById(R.id.tv_contacts_icon);
                if (initialView != null) {
                    viewId = R.id.tv_contacts_name;
                    TextView nameView = (TextView) view.findViewById(R.id.tv_contacts_name);
                    if (nameView != null) {
                        ContactItemBinding contactItemBinding = new ContactItemBinding((RelativeLayout) view, avatarView, checkBox, initialView, nameView);
                        ContactViewHolder2 contactViewHolder2 = new ContactViewHolder2((RelativeLayout) view);
                        contactViewHolder2.binding = contactItemBinding;
                        return contactViewHolder2;
                    }
                }
            }
        }
        throw new NullPointerException(StringUtils.decode("", "").concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a fresh ContactFilter around this adapter.
        return new ContactFilter(this);
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }
}
