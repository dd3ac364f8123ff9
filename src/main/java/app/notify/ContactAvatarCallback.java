/*
 * Glide listener that reacts to a failed contact photo load by hiding the photo view and showing
 * the first letter of the contact's name, or nothing when the name is blank. kind selects the
 * holder type: ContactViewHolder2 with avatar and initial views, or ContactViewHolder with
 * primaryView and iconView.
 */
package app.notify;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;

public final class ContactAvatarCallback implements RequestListener<Drawable> {
    // 0: selectable contact item, otherwise plain contact item
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final ContactBean contact;

    public ContactAvatarCallback(RecyclerView.ViewHolder holder, ContactBean contact, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onLoadFailed();
        // Returning false leaves the failure unhandled, so Glide still passes it on to the target
        // as usual.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable into the target itself.
        return false;
    }

    // Falls back to the first letter of the name when the avatar cannot be shown
    public final void onLoadFailed() {
        int kind = this.kind;
        ContactBean contactBean = this.contact;
        RecyclerView.ViewHolder holder = this.holder;
        // The cast must match the holder ContactAdapter passes with kind 0; any other kind is cast
        // to ContactViewHolder.
        switch (kind) {
            case 0:
                ContactViewHolder2 contactViewHolder2 = (ContactViewHolder2) holder;
                contactViewHolder2.binding.avatar.setVisibility(View.INVISIBLE);
                String name = contactBean.phoneName;
                // The name is trimmed before both the blank test and taking its first character,
                // so " bo" shows "b".
                if (name == null || name.trim().isEmpty()) {
                    contactViewHolder2.binding.initial.setVisibility(View.INVISIBLE);
                    return;
                }
                contactViewHolder2.binding.initial.setVisibility(View.VISIBLE);
                contactViewHolder2.binding.initial.setText(String.valueOf(contactBean.phoneName.trim().charAt(0)));
                return;
            default:
                ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
                contactViewHolder.binding.primaryView.setVisibility(View.INVISIBLE);
                String contactName = contactBean.phoneName;
                if (contactName == null || contactName.trim().isEmpty()) {
                    // For this holder a blank name hides iconView, the view that would carry the
                    // letter.
                    contactViewHolder.binding.iconView.setVisibility(View.INVISIBLE);
                    return;
                }
                contactViewHolder.binding.iconView.setVisibility(View.VISIBLE);
                contactViewHolder.binding.iconView.setText(String.valueOf(contactBean.phoneName.trim().charAt(0)));
                return;
        }
    }
}
