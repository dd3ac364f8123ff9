/*
 * Writes a check box's new state into the bean behind a RecyclerView row, casting the adapter and
 * holder by kind, so the two must match it. App rows flag the AppDetailsBean at the holder's
 * position, and contact rows flag the filteredContacts entry whose phone number matches the shown
 * contact. Controller menu rows first check a permission for the SIM switch entry and a cap on
 * selected entries before flagging the MenuBean.
 */
package app.notify;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceUtils;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ContactBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;
import androidx.core.content.ContextCompat;
import pub.devrel.easypermissions.EasyPermissions;
import app.util.StringUtils;

import java.util.List;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0: app list, 1: contact list, otherwise controller menu list
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public CheckChangeListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        RecyclerView.ViewHolder holder = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        int index = 0;
        switch (kind) {
            case 0:
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                ((AppDetailsBean) selectionAdapter.items.get(appViewHolder.getAbsoluteAdapterPosition())).isSelected = isChecked;
                break;
            case 1:
                ContactAdapter contactAdapter = (ContactAdapter) adapter;
                ContactViewHolder2 contactViewHolder2 = (ContactViewHolder2) holder;
                int position = contactViewHolder2.getAbsoluteAdapterPosition();
                // Marks the matching entry of the other list by phone number
                for (; index < contactAdapter.filteredContacts.size(); index++) {
                    // Only the first filtered entry with an equal phone number is flagged; with no
                    // match nothing changes.
                    if (((ContactBean) contactAdapter.contacts.get(position)).phoneNumber
                            .equals(((ContactBean) contactAdapter.filteredContacts.get(index)).phoneNumber)) {
                        ((ContactBean) contactAdapter.filteredContacts.get(index)).isSelected = isChecked;
                        break;
                    }
                }
                break;
            default:
                SelectControllersAdapter selectControllersAdapter = (SelectControllersAdapter) adapter;
                MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
                String switchSimLabel = selectControllersAdapter.context.getString(R.string.switch_sim);
                List items = selectControllersAdapter.items;
                // Checking the entry labelled like the switch_sim string, ignoring case, while the
                // permission is not granted shows a toast, requests
                // DeviceUtils.phoneStatePermissions with request code 15 and unchecks the box.
                if (((MenuBean) items.get(menuViewHolder.getAbsoluteAdapterPosition())).label.equalsIgnoreCase(switchSimLabel) && isChecked && ContextCompat.checkSelfPermission(selectControllersAdapter.context, StringUtils.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
                    Context context = selectControllersAdapter.context;
                    Toast.makeText(context, context.getString(R.string.permission), Toast.LENGTH_SHORT).show();
                    EasyPermissions.requestPermissions((Activity) context, selectControllersAdapter.context.getString(R.string.permission), 15, DeviceUtils.phoneStatePermissions);
                    // setChecked(false) fires the box's change listener again with false; if that
                    // is this listener, it lands in the last else below and clears the flag.
                    menuViewHolder.binding.checkBox.setChecked(false);
                } else {
                    // The count is refreshed before this row's flag changes, so a new check is
                    // compared with the count as it stood: at 14 it is accepted, at 15 or more it
                    // is refused.
                    selectControllersAdapter.selectedCount = selectControllersAdapter.countSelected();
                    StringUtils.decode("", "");
                    StringUtils.decode("", "");
                    if (selectControllersAdapter.selectedCount >= 15 && isChecked) {
                        Toast.makeText(selectControllersAdapter.context, R.string.max_limit, Toast.LENGTH_LONG).show();
                        menuViewHolder.binding.checkBox.setChecked(false);
                        ((MenuBean) items.get(menuViewHolder.getAbsoluteAdapterPosition())).isSelected = false;
                    } else if (selectControllersAdapter.selectedCount < 15 && isChecked) {
                        ((MenuBean) items.get(menuViewHolder.getAbsoluteAdapterPosition())).isSelected = isChecked;
                    } else {
                        ((MenuBean) items.get(menuViewHolder.getAbsoluteAdapterPosition())).isSelected = false;
                    }
                }
                break;
        }
    }
}
