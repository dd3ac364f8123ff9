package app.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.MainBinding;
import app.util.StringUtils;

import java.util.ArrayList;

public final class ContactsAdapter extends RecyclerView.Adapter {
    public final ArrayList contacts;
    public final Context context;

    public ContactsAdapter(Context ctx, ArrayList source) {
        context = ctx;
        contacts = source;
    }

    private void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactBean contact = (ContactBean) contacts.get(position);
        if (contact.uri != null) {
            ((CircleImageView) holder.binding.primaryView)
                .setVisibility(View.VISIBLE);

            ((TextView) holder.binding.iconView)
                .setVisibility(View.INVISIBLE);

            if (context == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            com.bumptech.glide.b_2.a(context).g.c(context)
                .j(contact.uri)
                .A(new ImageLoadListener(holder, contact, 1))
                .D(0.2F)
                .y((CircleImageView) holder.binding.primaryView);
        } else {
            ((CircleImageView) holder.binding.primaryView)
                .setVisibility(View.INVISIBLE);

            if (
                contact.phoneName != null &&
                !contact.phoneName.trim().isEmpty())
            {
                ((TextView) holder.binding.iconView).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.iconView).setText(String.valueOf(contact.phoneName.trim().charAt(0)));
            }
            else {
                ((TextView) holder.binding.iconView)
                    .setVisibility(View.INVISIBLE);
            }
        }

        ((TextView) holder.binding.nameView)
            .setText(contact.phoneName);

        holder.itemView.setOnClickListener(
            new ItemActionClickListener(this, contact, 2)
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
        from(parent.getContext()).
        inflate(R.layout.is_item_menu_list_contacts, parent, false);

        // Holds the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.cir_contacts_icon;
        CircleImageView imageView = (CircleImageView) com.bumptech.glide.c_2.w(missingId, itemView);
        if (imageView != null) {
            missingId = R.id.tv_contacts_icon;
            TextView initialsView = (TextView) com.bumptech.glide.c_2.w(missingId, itemView);
            if (initialsView != null) {
                missingId = R.id.tv_contacts_name;
                TextView name = (TextView) com.bumptech.glide.c_2.w(missingId, itemView);
                if (name != null) {
                    MainBinding localBtn = new MainBinding(
                        (LinearLayout) itemView, imageView, initialsView, name, 9);

                    ContactViewHolder vh = new ContactViewHolder(itemView);
                    vh.binding = localBtn;
                    return vh;
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(((ContactViewHolder) holder), position);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
