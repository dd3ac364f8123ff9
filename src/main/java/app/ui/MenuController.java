/*
 * Builds the menu panel from a layout and fills three lists from AppConfig: the chosen apps, the
 * selected system controllers and, when contact permission is held, phone contacts. The three add
 * buttons open other screens through NavigationClickListener. The close icon and containers start
 * transparent, ready for the fade listeners in this package to reveal them.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.PhoneContactList;

import app.core.AppApplication;

import java.util.HashMap;

import pub.devrel.easypermissions.EasyPermissions;

import app.device.AppConfig;
import app.device.DeviceUtils;
import app.notify.ContactsAdapter;
import app.notify.SelectionAdapter;
import app.notify.SysControllersAdapter;

public final class MenuController {
    public AppListBean appList;
    public final RecyclerView rvContacts;
    public final ListBean listBean;
    public Context context;
    public final RecyclerView rvApps;
    public final View rootView;
    public final ConstraintLayout containerApps;
    public final ConstraintLayout containerContacts;
    /**
     * Keys join label, infoName and pckName with no separator, e.g. "Mail", "a.Main" and "a" give
     * "Maila.Maina"; a later app with the same joined key replaces the earlier entry. The map is
     * passed to SelectionAdapter along with the list.
     */
    public final HashMap appMap = new HashMap();
    public final RecyclerView rvControllers;
    public final ConstraintLayout containerMain;
    public final ImageView ivClose;
    public final SysControllersAdapter controllerAdapter;
    public ContactsAdapter contactAdapter;
    public PhoneContactList contactList;
    public SelectionAdapter appAdapter;

    /**
     * The context is cast to AppApplication three times, so it must be that application object or
     * a ClassCastException follows; all views and adapters are built eagerly here.
     */
    public MenuController(Context context) {
        this.context = context;
        // Inflated with a null parent, so the root's layout_* attributes are ignored and it stays
        // detached until a caller adds rootView to a container.
        rootView = LayoutInflater.from(context).inflate(R.layout.is_menu_fragment, null);
        ivClose = rootView.findViewById(R.id.iv_close);
        containerMain = rootView.findViewById(R.id.is_cl_container);
        containerApps = rootView.findViewById(R.id.is_cl_apps_container);
        containerContacts = rootView.findViewById(R.id.is_cl_contacts_container);
        this.context = context;
        rvContacts = rootView.findViewById(R.id.rv_contacts);
        rvControllers = rootView.findViewById(R.id.is_rv_controllers);
        rvControllers.setHasFixedSize(true);
        rvApps = rootView.findViewById(R.id.rv_apps_container);
        // Actions 0, 1 and 2 pick the app list, controller selection and contacts branches of
        // NavigationClickListener.
        rootView.findViewById(R.id.iv_add_apps).setOnClickListener(new NavigationClickListener(context, 0));
        rootView.findViewById(R.id.iv_add_controls).setOnClickListener(new NavigationClickListener(context, 1));
        rootView.findViewById(R.id.iv_add_contacts).setOnClickListener(new NavigationClickListener(context, 2));
        // With the item animators removed, adapter updates appear at once with no change
        // animation.
        rvContacts.setItemAnimator(null);
        rvControllers.setItemAnimator(null);
        rvApps.setItemAnimator(null);
        // A failure while loading the app list is printed and swallowed, leaving appAdapter null
        // and rvApps without an adapter; the controller list below is still built.
        try {
            if (!appMap.isEmpty()) {
                appMap.clear();
            }
            ((AppApplication) context).prefsHolder.prefs.getClass();
            appList = AppConfig.loadAppList();
            for (AppDetailsBean appDetails : appList.list) {
                appMap.put(appDetails.label + appDetails.infoName + appDetails.pckName, appDetails);
            }
            appAdapter = new SelectionAdapter(context, appList.list, appMap);
            rvApps.setClipToOutline(true);
            rvApps.setAdapter(appAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rvControllers.setClipToOutline(true);
        ((AppApplication) context).prefsHolder.prefs.getClass();
        // This read is outside the try block, so a failure here propagates out of the constructor.
        listBean = AppConfig.getSelectedMenus();
        controllerAdapter = new SysControllersAdapter(context, listBean.list, new androidx.core.app.f_2(this, 7));
        rvControllers.setAdapter(controllerAdapter);
        // hasPermissions is true only when every listed permission is granted; otherwise
        // contactList and contactAdapter stay null until loadContacts runs later.
        if (EasyPermissions.hasPermissions(context, DeviceUtils.contactPermissions)) {
            loadContacts();
        }
        // All four views start at alpha 0 and stay invisible until an animator drives them up to
        // 1.
        ivClose.setAlpha(0.0f);
        containerMain.setAlpha(0.0f);
        containerApps.setAlpha(0.0f);
        containerContacts.setAlpha(0.0f);
    }

    /**
     * Each call rereads the phone number list and installs a new ContactsAdapter, replacing any
     * earlier one; the constructor only calls it once contact permission is held.
     */
    public final void loadContacts() {
        rvContacts.setClipToOutline(true);
        ((AppApplication) context).prefsHolder.prefs.getClass();
        contactList = AppConfig.getPhoneNumberList();
        contactAdapter = new ContactsAdapter(context, contactList.list);
        rvContacts.setAdapter(contactAdapter);
    }
}
