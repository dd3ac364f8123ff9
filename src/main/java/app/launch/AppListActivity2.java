/*
 * Builds a selectable list of launchable activities. onCreate queries the package manager with an
 * intent whose action and category come from StringUtils.decode, wraps each match in an
 * AppDetailsBean, and stores it both in appList and in appsByKey. The list is then copied into
 * filteredApps, which backs the SelectionAdapter together with appsByKey. The search field and the
 * confirm and cancel buttons get listeners that hold this activity. Apps whose package name
 * appears in the saved selection from AppConfig end up flagged as selected.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.databinding.AppListBinding;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import pb.AppSelectionConfirmListener;
import app.notify.SelectionAdapter;
import app.util.StringUtils;

public class AppListActivity2 extends Activity{
    public static final int START_INDEX = 0;
    /**
     * Keyed by label, activity class name and package name concatenated in that order; a later put
     * with an equal key replaces the earlier bean.
     */
    public final HashMap appsByKey = new HashMap<>();
    public AppConfig settings;
    public ArrayList appList;
    public AppListBinding binding;
    public final ArrayList filteredApps = new ArrayList<>();
    public SelectionAdapter appAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AppListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        settings = AppConfig.getInstance();

        try {
            // Reuses the list if one exists and otherwise creates it, so the loop below can always
            // add to it.
            if (!Objects.isNull(appList)) {
                appList.clear();
            } else
                appList = new ArrayList<>();

            if (!appsByKey.isEmpty()) appsByKey.clear();

            Intent intent = new Intent(StringUtils.decode("", ""), null);
            intent.addCategory(StringUtils.decode("", ""));
            PackageManager pm = getPackageManager();
            // Flags 0 adds no extra match filtering; each returned ResolveInfo becomes exactly one
            // bean.
            for (ResolveInfo appInfo : pm.queryIntentActivities(intent, 0)) {
                AppDetailsBean app = new AppDetailsBean();
                app.label = appInfo.loadLabel(pm).toString();
                app.pckName = appInfo.activityInfo.packageName;
                app.infoName = appInfo.activityInfo.name;
                app.sorted = false;
                appList.add(app);
                // For label "Mail", class "x.Main" and package "x", the key is "Mailx.Mainx".
                appsByKey.put(app.label + app.infoName + app.pckName, app);
            }
        } catch (Exception e) {
            // A failure stops the loop, but the beans added before it stay in appList and
            // appsByKey.
            e.printStackTrace();
        }

        binding.etSearch.addTextChangedListener(new t2_2(this, 0x4));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        appList.addAll(HeadsetBatteryHelper.sortAndCopy(appList));
        filteredApps.clear();
        filteredApps.addAll(appList);
        appAdapter = new SelectionAdapter(this, filteredApps, appsByKey);
        binding.recyclerView.setAdapter(appAdapter);
        binding.tvConfirm.setOnClickListener(new AppSelectionConfirmListener(this, 0x0));
        binding.tvCancel.setOnClickListener(new AppSelectionConfirmListener(this, 0x1));
        AppListBean savedApps = AppConfig.getSelectedApps();
        HashMap savedByPackage = new HashMap<>();

        // Mark apps that are already saved as selected, matched by package name
        for (int i = START_INDEX; i < savedApps.list.size(); i++) {
            // If two saved entries share a package name, the later one replaces the earlier; only
            // presence of the key matters below.
            savedByPackage.put(savedApps.list.get(i).pckName, savedApps.list.get(i));
        }
        // Marking is skipped when nothing is saved. filteredApps holds the same bean objects as
        // appList, so isSelected set here is also what the adapter's list holds.
        if (!Objects.isNull(appList) && !savedByPackage.keySet().isEmpty()) {
            for (AppDetailsBean appDetailsBean : (ArrayList<AppDetailsBean>) appList) {
                if (!Objects.isNull(savedByPackage.get(appDetailsBean.pckName))) {
                    appDetailsBean.isSelected = true;
                }
            }
        }
    }
}
