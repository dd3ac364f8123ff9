/*
 * One click listener shared by four lists, with type choosing how the adapter and item are cast
 * and what runs. Type 0 hands a notification entry to the list's NotifyCallback. Type 1 launches
 * an installed app. Type 2 starts an intent built from a contact's phone number. Any other type is
 * delegated to AppListHelper.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import app.core.AppApplication;
import app.device.DeviceUtils;

import apps.AppListHelper;
import appadapter.AppListItem;

import app.util.StringUtils;

import java.util.ArrayList;

public final class ItemActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object item;
    public final RecyclerView.Adapter adapter;

    public ItemActionClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder;
        switch (this.type) {
            case 0:
                NotifyListAdapter notifyListAdapter = (NotifyListAdapter) this.adapter;
                holder = (ItemViewHolder) this.item;
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                ArrayList list = notifyListAdapter.items;
                // A stale or detached holder position falls outside the list, and the click is
                // ignored.
                if (absoluteAdapterPosition >= 0 && absoluteAdapterPosition < list.size()) {
                    NotifyCallback callback = (NotifyCallback) notifyListAdapter.source;
                    IsInfoBean info = (IsInfoBean) list.get(absoluteAdapterPosition);
                    // The callback is refreshed before onItemAction receives the entry and its
                    // position.
                    callback.refresh();
                    callback.onItemAction((IsInfoBean) list.get(absoluteAdapterPosition), absoluteAdapterPosition);
                    return;
                }
                return;
            case 1:
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.adapter;
                holder = (ControllerViewHolder) this.item;
                ((AppApplication) selectionAdapter.context).fadeOut();
                if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                String packageName = ((AppDetailsBean) selectionAdapter.items.get(holder.getAbsoluteAdapterPosition())).pckName;
                String[] stringTable = DeviceUtils.stringTable;
                PackageManager packageManager = selectionAdapter.context.getPackageManager();
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed, which ends the click without launching.
                try {
                    packageManager.getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }
                Intent launchIntent = selectionAdapter.context.getPackageManager().getLaunchIntentForPackage(((AppDetailsBean) selectionAdapter.items.get(holder.getAbsoluteAdapterPosition())).pckName);
                // getLaunchIntentForPackage returns null for packages with no launcher activity,
                // and then nothing starts.
                if (launchIntent != null) {
                    selectionAdapter.context.startActivity(launchIntent);
                }
                return;
            case 2:
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.adapter;
                ContactBean contactBean = (ContactBean) this.item;
                Context adapterContext = contactsAdapter.context;
                ((AppApplication) adapterContext).fadeOut();
                try {
                    Intent intent = new Intent(StringUtils.decode("", ""));
                    intent.setData(Uri.parse(StringUtils.decode("", "") + contactBean.phoneNumber));
                    // NEW_TASK is required because the activity is started from an application
                    // context rather than an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapterContext.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(adapterContext, R.string.dialer_not_find, Toast.LENGTH_LONG).show();
                    return;
                }
            // Here the adapter field holds an AppListItem and the item holds an AppListHelper,
            // both cast before delegating.
            default:
                AppListHelper.handleItemClick((AppListItem) this.adapter, (AppListHelper) this.item);
                return;
        }
    }
}
