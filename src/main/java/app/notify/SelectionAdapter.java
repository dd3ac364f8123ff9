/*
 * Feeds a RecyclerView either with selectable apps or with a controller list, chosen once by which
 * constructor runs and stored in kind. Both modes read AppDetailsBean items and load each icon
 * through a Picasso instance that has an ImageConfig request handler built from the apps map. App
 * rows pair a check box with a kind-0 CheckChangeListener and open settings from the label through
 * AppViewHolder; controller rows attach an ItemActionClickListener. onCreateViewHolder and
 * onBindViewHolder must agree on kind, since each casts the holder to its own type.
 */
package app.notify;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import appitems.AppItemBinding;
import icons.ImageConfig;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.squareup.picasso.Picasso;
import app.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SelectionAdapter extends RecyclerView.Adapter {
    // 0: selectable app list, otherwise controller list
    public final int kind;
    public Context context;
    public final List items;
    /**
     * loaderBuilder and loader start null and are each filled once by a constructor; loader serves
     * every icon request.
     */
    public Picasso.Builder loaderBuilder;
    public Picasso loader;

    /**
     * Java picks this overload when the first argument's static type is Activity, so an activity
     * passed as a plain Context gets kind 1 instead.
     */
    public SelectionAdapter(Activity activity, ArrayList items, HashMap apps) {
        this.kind = 0;
        // AppViewHolder reads the context on a label tap
        this.context = activity;
        this.items = items;
        // The fields are still null here, so these checks always pass and each adapter builds its
        // own Picasso instance.
        if (this.loaderBuilder == null) {
            Picasso.Builder loaderBuilder = new Picasso.Builder(activity);
            this.loaderBuilder = loaderBuilder;
            ImageConfig imageConfig = new ImageConfig(activity, apps);
            loaderBuilder.addRequestHandler(imageConfig);
        }
        if (this.loader == null) {
            this.loader = this.loaderBuilder.build();
        }
    }

    /**
     * kind 1 serves the controller list; apart from kind, this sets up the same context, items and
     * Picasso loader as the other constructor.
     */
    public SelectionAdapter(Context context, ArrayList items, HashMap apps) {
        this.kind = 1;
        this.context = context;
        this.items = items;
        if (this.loaderBuilder == null) {
            this.loaderBuilder = new Picasso.Builder(context);
            ImageConfig imageConfig = new ImageConfig(this.context, apps);
            this.loaderBuilder.addRequestHandler(imageConfig);
        }
        if (this.loader == null) {
            this.loader = this.loaderBuilder.build();
        }
    }

    @Override
    public final int getItemCount() {
        // Both kinds count the same items list.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so it changes when items move.
        switch (this.kind) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                // The listener is attached before setChecked, so restoring the saved state can
                // fire it, which writes that state into the bean at the holder's absolute
                // position.
                appViewHolder.binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, appViewHolder, 0));
                AppItemBinding appItemBinding = appViewHolder.binding;
                CheckBox checkBox = appItemBinding.checkBox;
                List list = this.items;
                checkBox.setChecked(((AppDetailsBean) list.get(position)).isSelected);
                Picasso imageLoader = this.loader;
                // The URI's scheme-specific part is label, infoName and pckName joined with no
                // separator, e.g. "Maps", ".Main" and "pkg" give "Maps.Mainpkg"; Picasso passes it
                // to a registered handler such as the ImageConfig added in the constructor.
                Uri iconUri = Uri.fromParts(ImageConfig.SCHEME_PACKAGE, ((AppDetailsBean) list.get(position)).label + ((AppDetailsBean) list.get(position)).infoName + ((AppDetailsBean) list.get(position)).pckName, null);
                imageLoader.load(iconUri).into(appItemBinding.icon);
                appItemBinding.label.setText(((AppDetailsBean) list.get(position)).label);
                break;
            default:
                ControllerViewHolder controllerViewHolder = (ControllerViewHolder) holder;
                Picasso imageLoader2 = this.loader;
                List list2 = this.items;
                Uri controllerIconUri = Uri.fromParts(ImageConfig.SCHEME_PACKAGE, ((AppDetailsBean) list2.get(position)).label + ((AppDetailsBean) list2.get(position)).infoName + ((AppDetailsBean) list2.get(position)).pckName, null);
                // Controller rows use the same URI format and loader as app rows.
                imageLoader2.load(controllerIconUri).into((CircleImageView) controllerViewHolder.binding.e);
                ((TextView) controllerViewHolder.binding.f).setText(((AppDetailsBean) list2.get(position)).label);
                // Each bind attaches a new ItemActionClickListener with kind 1 to the whole row.
                controllerViewHolder.itemView.setOnClickListener(new ItemActionClickListener(this, controllerViewHolder, 1));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ControllerViewHolder controllerViewHolder;
        switch (this.kind) {
            case 0:
                View appView = LayoutInflater.from(parent.getContext()).inflate(R.layout.is_item_select_apps, parent, false);
                // viewId follows each lookup, so the exception names the first view missing from
                // the layout.
                int viewId = R.id.ck_app_selected;
                CheckBox checkBox = (CheckBox) appView.findViewById(R.id.ck_app_selected);
                if (checkBox != null) {
                    viewId = R.id.iv_app_icon;
                    ImageView iconView = (ImageView) appView.findViewById(R.id.iv_app_icon);
                    if (iconView != null) {
                        viewId = R.id.tv_app_label;
                        TextView labelView = (TextView) appView.findViewById(R.id.tv_app_label);
                        if (labelView != null) {
                            return new AppViewHolder(this, new AppItemBinding((RelativeLayout) appView, checkBox, iconView, labelView));
                        }
                    }
                }
                throw new NullPointerException(StringUtils.decode("", "").concat(appView.getResources().getResourceName(viewId)));
            default:
                // Controller rows use a LinearLayoutCompat root and need only the icon and name
                // views.
                View controllerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.is_item_menu_list_details, parent, false);
                int controllerViewId = R.id.cv_controllers_icon;
                CircleImageView avatarView = (CircleImageView) controllerView.findViewById(R.id.cv_controllers_icon);
                if (avatarView != null) {
                    controllerViewId = R.id.tv_controllers_name;
                    TextView nameView = (TextView) controllerView.findViewById(R.id.tv_controllers_name);
                    if (nameView != null) {
                        androidx.appcompat.app.e_2 binding = new androidx.appcompat.app.e_2((LinearLayoutCompat) controllerView, avatarView, nameView, 28, 0);
                        // The switch is on the constant 28, so the first case always runs; both
                        // cases build the same holder.
                        switch (28) {
                            case 28:
                                controllerViewHolder = new ControllerViewHolder((LinearLayoutCompat) controllerView);
                                controllerViewHolder.binding = binding;
                                break;
                            default:
                                controllerViewHolder = new ControllerViewHolder((LinearLayoutCompat) controllerView);
                                controllerViewHolder.binding = binding;
                                break;
                        }
                        return controllerViewHolder;
                    }
                }
                throw new NullPointerException(StringUtils.decode("", "").concat(controllerView.getResources().getResourceName(controllerViewId)));
        }
    }
}
