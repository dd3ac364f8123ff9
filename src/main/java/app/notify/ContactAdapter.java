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
    public ArrayList contacts;
    public ArrayList filteredContacts;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder2 contactViewHolder2 = (ContactViewHolder2) holder;
        ContactBean contactBean = (ContactBean) this.contacts.get(position);
        ((CheckBox) contactViewHolder2.binding.checkBox).setChecked(((ContactBean) this.contacts.get(position)).isSelected);
        ContactItemBinding contactItemBinding = contactViewHolder2.binding;
        ((CheckBox) contactItemBinding.checkBox).setOnCheckedChangeListener(new CheckChangeListener(this, contactViewHolder2, 1));
        if (contactBean.uri != null) {
            ((CircleImageView) contactItemBinding.avatar).setVisibility(0);
            ((TextView) contactItemBinding.initial).setVisibility(4);
            Glide.with(contactItemBinding.avatar).load(contactBean.uri).listener(new ContactAvatarCallback(contactViewHolder2, contactBean, 0)).thumbnail(0.1f).into((CircleImageView) contactItemBinding.avatar);
        } else {
            ((CircleImageView) contactItemBinding.avatar).setVisibility(4);
            if (contactBean.phoneName == null || contactBean.phoneName.trim().isEmpty()) {
                ((TextView) contactItemBinding.initial).setVisibility(4);
            } else {
                ((TextView) contactItemBinding.initial).setVisibility(0);
                ((TextView) contactItemBinding.initial).setText(String.valueOf(contactBean.phoneName.trim().charAt(0)));
            }
        }
        ((TextView) contactItemBinding.name).setText(contactBean.phoneName);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.is_item_select_contacts, viewGroup, false);
        int viewId = R.id.cir_contacts_icon;
        CircleImageView circleImageView = (CircleImageView) inflate.findViewById(R.id.cir_contacts_icon);
        if (circleImageView != null) {
            viewId = R.id.ck_app_selected;
            CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.ck_app_selected);
            if (checkBox != null) {
                viewId = R.id.tv_contacts_icon;
                TextView textView = (TextView) inflate.findViewById(R.id.tv_contacts_icon);
                if (textView != null) {
                    viewId = R.id.tv_contacts_name;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.tv_contacts_name);
                    if (textView2 != null) {
                        ContactItemBinding contactItemBinding = new ContactItemBinding((RelativeLayout) inflate, circleImageView, checkBox, textView, textView2);
                        ContactViewHolder2 contactViewHolder2 = new ContactViewHolder2((RelativeLayout) inflate);
                        contactViewHolder2.binding = contactItemBinding;
                        return contactViewHolder2;
                    }
                }
            }
        }
        throw new NullPointerException(StringUtils.decode("", "").concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final Filter getFilter() {
        return new ContactFilter(this);
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }
}
