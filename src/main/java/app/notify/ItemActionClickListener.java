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
    public final Object context;
    public final RecyclerView.Adapter target;

    public ItemActionClickListener(RecyclerView.Adapter target, Object context, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder;
        switch (this.type) {
            case 0:
                NotifyListAdapter iS_adapter = (NotifyListAdapter) this.target;
                holder = (ItemViewHolder) this.context;
                iS_adapter.getClass();
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                ArrayList list = iS_adapter.items;
                if (absoluteAdapterPosition >= 0 && absoluteAdapterPosition < list.size()) {
                    NotifyCallback iS_callback = (NotifyCallback) iS_adapter.source;
                    IsInfoBean isInfo = (IsInfoBean) list.get(absoluteAdapterPosition);
                    iS_callback.refresh();
                    iS_callback.onItemAction((IsInfoBean) list.get(absoluteAdapterPosition), absoluteAdapterPosition);
                    return;
                }
                return;
            case 1:
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.target;
                holder = (ControllerViewHolder) this.context;
                ((AppApplication) selectionAdapter.context).fadeOut();
                if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                String packageName = ((AppDetailsBean) selectionAdapter.items.get(holder.getAbsoluteAdapterPosition())).pckName;
                String[] stringTable = DeviceUtils.stringTable;
                PackageManager packageManager = selectionAdapter.context.getPackageManager();
                try {
                    packageManager.getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }
                Intent launchIntent = selectionAdapter.context.getPackageManager().getLaunchIntentForPackage(((AppDetailsBean) selectionAdapter.items.get(holder.getAbsoluteAdapterPosition())).pckName);
                if (launchIntent != null) {
                    selectionAdapter.context.startActivity(launchIntent);
                }
                return;
            case 2:
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.target;
                ContactBean contactBean = (ContactBean) this.context;
                Context adapterContext = contactsAdapter.context;
                ((AppApplication) adapterContext).fadeOut();
                try {
                    Intent intent = new Intent(StringUtils.decode("", ""));
                    intent.setData(Uri.parse(StringUtils.decode("", "") + contactBean.phoneNumber));
                    intent.setFlags(268435456);
                    adapterContext.startActivity(intent);
                    return;
                } catch (Exception e2) {
                    Toast.makeText(adapterContext, R.string.dialer_not_find, 1).show();
                    return;
                }
            default:
                AppListHelper.handleItemClick((AppListItem) this.target, (AppListHelper) this.context);
                return;
        }
    }
}
