/*
 * Feeds a RecyclerView of contacts from a caller-supplied list of ContactBean objects.
 * onCreateViewHolder inflates a row, looks up its avatar image, initial text and name text, and
 * wraps them in a MainBinding on a ContactViewHolder. The public onBindViewHolder casts the holder
 * and forwards to the private one, which fills the row from the contact at that position. The list
 * is held by reference, not copied.
 */
package app.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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

    /**
     * Shows either the photo, when the contact has a uri, or a one-letter initial, never both.
     * Each branch sets both views' visibility itself because a recycled row still carries the
     * previous contact's state.
     */
    private void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactBean contact = (ContactBean) contacts.get(position);
        if (contact.uri != null) {
            holder.binding.primaryView
                .setVisibility(View.VISIBLE);

            holder.binding.iconView
                .setVisibility(View.INVISIBLE);

            // Glide loads a 0.2 thumbnail pass before the full image and reports load results to
            // ContactAvatarCallback.
            Glide.with(context)
                .load(contact.uri)
                .listener(new ContactAvatarCallback(holder, contact, 1))
                .thumbnail(0.2F)
                .into(holder.binding.primaryView);
        } else {
            holder.binding.primaryView
                .setVisibility(View.INVISIBLE);

            // A null or blank name shows no initial, so the circle stays hidden; for example,
            // phoneName " Ann" shows "A" because it is trimmed before charAt(0).
            if (
                contact.phoneName != null &&
                !contact.phoneName.trim().isEmpty())
            {
                holder.binding.iconView.setVisibility(View.VISIBLE);
                holder.binding.iconView.setText(String.valueOf(contact.phoneName.trim().charAt(0)));
            }
            else {
                holder.binding.iconView
                    .setVisibility(View.INVISIBLE);
            }
        }

        holder.binding.nameView
            .setText(contact.phoneName);

        // The click listener is replaced on every bind, so a recycled row never acts on its old
        // contact.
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
        // Views are checked in the order image, initials, name; the first null stops the chain
        // while missingId still names that view.
        CircleImageView imageView = (CircleImageView) itemView.findViewById(missingId);
        if (imageView != null) {
            missingId = R.id.tv_contacts_icon;
            TextView initialsView = (TextView) itemView.findViewById(missingId);
            if (initialsView != null) {
                missingId = R.id.tv_contacts_name;
                TextView nameView = (TextView) itemView.findViewById(missingId);
                if (nameView != null) {
                    MainBinding binding = new MainBinding(
                        (LinearLayout) itemView, imageView, initialsView, nameView);
                    ContactViewHolder holder = new ContactViewHolder(itemView);
                    holder.binding = binding;
                    return holder;
                }
            }
        }
        // Reached only when a lookup returned null; the exception message ends with that view's
        // resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from onCreateViewHolder above, so the cast holds.
        onBindViewHolder(((ContactViewHolder) holder), position);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
