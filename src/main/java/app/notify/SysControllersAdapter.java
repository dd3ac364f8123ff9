/*
 * Backs a RecyclerView of MenuBean tiles, each showing a Lottie icon and a name.
 * onCreateViewHolder inflates the row with the adapter's own context and wraps it in a
 * QuickTileHolder. Binding opens the item's raw icon resource and, only when it has bytes
 * available, sets the animation. It then posts a MenuRunnable that, 101 ms later, plays the marker
 * animation between the two parts of startAnim and sets the label. tileCallback is only stored by
 * the code here.
 */
package app.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;

import app.util.StringUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class SysControllersAdapter extends RecyclerView.Adapter {
    public final androidx.core.app.f_2 tileCallback;
    public final Context context;
    public final List items;

    public SysControllersAdapter(Context ctx, ArrayList source, androidx.core.app.f_2 tileCallback) {
        context = ctx;
        items = source;
        this.tileCallback = tileCallback;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.is_item_menu_list_syscontrollers, parent, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.cv_controllers_icon;
        // Checks run in the order icon, name; the first null stops the chain while missingId still
        // names that view.
        LottieAnimationView iconView = (LottieAnimationView) view.findViewById(missingId);
        if (iconView != null) {
            missingId = R.id.tv_controllers_name;
            TextView nameView = (TextView) view.findViewById(missingId);
            if (nameView != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;

                androidx.appcompat.app.e_2 binding = new androidx.appcompat.app.e_2(root, iconView, nameView, 29, 0);
                return new QuickTileHolder(this, binding);
            }
        }
        // Reached only when a lookup returned null; the exception message ends with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
    }

    /**
     * Every lookup reads getAbsoluteAdapterPosition() instead of the position argument, so each
     * one uses the holder's current position.
     */
    private void onBindViewHolder(QuickTileHolder holder, int position) {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(((MenuBean) items.get(holder.getAbsoluteAdapterPosition())).icon);
            // An empty resource leaves the icon unset. An unknown raw id makes openRawResource
            // throw, which the catch below prints.
            if (inputStream.available() > 0) {
                ((LottieAnimationView) holder.binding.e)
                    .setAnimation(((MenuBean) items.get(holder.getAbsoluteAdapterPosition())).icon);

                // startAnim needs at least two parts; otherwise aniPos[1] throws, and the catch
                // below prints it.
                String[] aniPos = ((MenuBean) items.get(holder.getAbsoluteAdapterPosition())).startAnim.split(StringUtils.decode("", ""));
                ((LottieAnimationView) holder.binding.e)
                    .postDelayed(
                        new MenuRunnable(this, holder, aniPos[0], aniPos[1], holder.getAbsoluteAdapterPosition()), 101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream only serves the availability check, so it is closed on every path, with
            // close errors ignored.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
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
        onBindViewHolder(((QuickTileHolder) holder), position);
    }
}
