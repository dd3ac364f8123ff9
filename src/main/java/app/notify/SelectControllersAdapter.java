/*
 * Backs a RecyclerView of selectable MenuBean items, each row showing a checkbox, a Lottie icon
 * and a title. The constructor counts the selected items into selectedCount and creates the helper
 * that plays marker animations. Binding sets the checkbox from isSelected, installs
 * CheckChangeListener, sets the icon animation and plays it between the two markers split from
 * startAnim.
 */
package app.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;

import layouts.MainBinding;
import app.device.HeadsetBatteryHelper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class SelectControllersAdapter extends RecyclerView.Adapter {
    public final HeadsetBatteryHelper animator;
    public final Context context;

    /**
     * Number of items with isSelected true as of the last countSelected call; binding does not
     * update it.
     */
    public int selectedCount = 0;
    public final List items;

    public SelectControllersAdapter(Context ctx, ArrayList source) {
        context = ctx;
        items = source;
        countSelected();
        animator = new HeadsetBatteryHelper(ctx);
    }


    /**
     * Recounts from zero over the whole list each time, so the count stays correct after any
     * change to isSelected; an empty list gives 0.
     */
    public int countSelected() {
        selectedCount = 0;
        for (MenuBean bean : (List<MenuBean>) items) {
            if (bean.isSelected) { selectedCount++; }
        }
        return selectedCount;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.is_item_select_syscontrollers, parent, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.ck_app_selected;
        // Checks run in the order checkbox, icon, name; the first null stops the chain while
        // missingId still names that view.
        CheckBox checkBox = (CheckBox) view.findViewById(missingId);
        if (checkBox != null) {
            missingId = R.id.cv_controllers_icon;
            LottieAnimationView iconView = (LottieAnimationView) view.findViewById(missingId);
            if (iconView != null) {
                missingId = R.id.tv_controllers_name;
                TextView nameView = (TextView) view.findViewById(missingId);
                if (nameView != null) {
                    MainBinding binding = new MainBinding((RelativeLayout) view, checkBox, iconView, nameView);
                    return new MenuViewHolder(this, binding);
                }
            }
        }
        // Reached only when a lookup returned null; the exception message ends with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
    }

    private void onBindViewHolder(MenuViewHolder holder, int position) {
        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not fire the previous listener and change the model.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(((MenuBean) items.get(position)).isSelected);
        holder.binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, holder, 2));

        holder.binding.nameView.setText(((MenuBean) items.get(position)).title);
        holder.binding.iconView.setAnimation(((MenuBean) items.get(position)).icon);
        // startAnim must split into at least two parts; with fewer, aniPos[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] aniPos =
                ((MenuBean) items.get(position))
                    .startAnim
                    .split(StringUtils.decode("", ""));

        // false is passed as the selected flag here, whereas MenuRunnable passes the item's
        // isSelected.
        animator.playMarkerAnimation(holder.binding.iconView, aniPos[0], aniPos[1], false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when items shift.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(((MenuViewHolder) holder), position);
    }
}
