package app.notify;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import contacts.ContactItemBinding;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;
import strings.StringUtils;
import filters.ContactFilter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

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
            View view = (CircleImageView) contactItemBinding.avatar;
            Context context = view.getContext();
            if (context == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            // Picks the image request manager bound to the lifecycle that hosts the avatar view
            com.bumptech.glide.manager.m_2 retriever = com.bumptech.glide.b_2.a(context).g;
            retriever.getClass();
            char[] chars = r6.o_2.a;
            com.bumptech.glide.n_2 requestManager;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                requestManager = retriever.c(view.getContext().getApplicationContext());
            } else {
                if (view.getContext() == null) {
                    throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                }
                Activity activity = com.bumptech.glide.manager.m_2.a(view.getContext());
                if (activity == null) {
                    requestManager = retriever.c(view.getContext().getApplicationContext());
                } else if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    x.b_2 viewToFragment = retriever.e;
                    viewToFragment.clear();
                    com.bumptech.glide.manager.m_2.b((List) fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = (Fragment) viewToFragment.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewToFragment.clear();
                    if (fragment != null) {
                        if (fragment.getContext() == null) {
                            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                        }
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            requestManager = retriever.c(fragment.getContext().getApplicationContext());
                        } else {
                            if (fragment.getActivity() != null) {
                                retriever.f.b(fragment.getActivity());
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            Context fragmentContext = fragment.getContext();
                            com.bumptech.glide.b_2 glideInstance = com.bumptech.glide.b_2.a(fragmentContext.getApplicationContext());
                            requestManager = retriever.g.a(fragmentContext, glideInstance, fragment.getLifecycle(), childFragmentManager,
                                    fragment.isVisible());
                        }
                    } else {
                        requestManager = retriever.d(fragmentActivity);
                    }
                } else {
                    requestManager = retriever.c(view.getContext().getApplicationContext());
                }
            }
            requestManager.j(contactBean.uri).A(new ContactAvatarCallback(contactViewHolder2, contactBean, 0)).D(0.1f).y((CircleImageView) contactItemBinding.avatar);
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
        CircleImageView circleImageView = (CircleImageView) com.bumptech.glide.c_2.w(R.id.cir_contacts_icon, inflate);
        if (circleImageView != null) {
            viewId = R.id.ck_app_selected;
            CheckBox checkBox = (CheckBox) com.bumptech.glide.c_2.w(R.id.ck_app_selected, inflate);
            if (checkBox != null) {
                viewId = R.id.tv_contacts_icon;
                TextView textView = (TextView) com.bumptech.glide.c_2.w(R.id.tv_contacts_icon, inflate);
                if (textView != null) {
                    viewId = R.id.tv_contacts_name;
                    TextView textView2 = (TextView) com.bumptech.glide.c_2.w(R.id.tv_contacts_name, inflate);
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
