/*
 * Shows a searchable list of launchable apps that the user can select. onCreate asks the package
 * manager for activities matching a launcher-style intent and builds one AppDetailsBean per result
 * into installedApps and appsByKey. It then copies that list into filteredApps, which backs the
 * SelectionAdapter. Selections saved earlier, loaded through AppConfig.loadAppList, are matched by
 * package name to pre-mark entries, and the adapter is refreshed last so those marks show. The
 * confirm and cancel buttons share one listener class, told apart by an integer mode of 0 or 1.
 */
package app.launch;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;

import java.util.ArrayList;
import java.util.HashMap;

import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import app.notify.SelectionAdapter;

import app.databinding.AppListBinding;

import pb.SelectedAppsSaveListener;

import app.util.StringUtils;

public class AppListActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public AppListBinding binding;
    public AppConfig prefs;
    public SelectionAdapter adapter;
    /**
     * Holds every queried app; filteredApps is the separate list handed to the adapter.
     */
    public ArrayList installedApps;
    /**
     * The key is label, activity name and package name joined with no separator, so entries
     * producing the same joined string overwrite each other and the last one wins.
     */
    public final HashMap appsByKey = new HashMap();
    public final ArrayList filteredApps = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = AppListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.prefs = AppConfig.getInstance();
        try {
            // Either branch leaves installedApps empty and non-null before the query fills it.
            if (this.installedApps != null) {
                this.installedApps.clear();
            } else {
                this.installedApps = new ArrayList();
            }
            if (!appsByKey.isEmpty()) {
                appsByKey.clear();
            }
            Intent launcherIntent = new Intent(StringUtils.decode("", ""), null);
            launcherIntent.addCategory(StringUtils.decode("", ""));
            PackageManager packageManager = getPackageManager();
            // With flags 0, every matching activity is returned, so an app with two launcher
            // activities yields two beans.
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(launcherIntent, 0)) {
                AppDetailsBean appDetailsBean = new AppDetailsBean();
                appDetailsBean.label = resolveInfo.loadLabel(packageManager).toString();
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                appDetailsBean.pckName = activityInfo.packageName;
                appDetailsBean.infoName = activityInfo.name;
                appDetailsBean.sorted = false;
                this.installedApps.add(appDetailsBean);
                appsByKey.put(appDetailsBean.label + appDetailsBean.infoName + appDetailsBean.pckName, appDetailsBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        installedApps.addAll(HeadsetBatteryHelper.sortAndCopy(installedApps));
        this.filteredApps.clear();
        // filteredApps holds the same bean objects as installedApps, so setting isSelected below
        // is visible through the adapter.
        this.filteredApps.addAll(this.installedApps);
        this.adapter = new SelectionAdapter(this, this.filteredApps, appsByKey);
        binding.recyclerView.setAdapter(this.adapter);
        binding.etSearch.addTextChangedListener(new t2_2(this, 3));
        binding.tvConfirm.setOnClickListener(new SelectedAppsSaveListener(this, 0));
        binding.tvCancel.setOnClickListener(new SelectedAppsSaveListener(this, 1));
        AppListBean appListBean = AppConfig.loadAppList();
        HashMap savedByPackage = new HashMap();
        // A package saved twice keeps its later entry; only the presence of the key is used below.
        for (int index = 0; index < appListBean.list.size(); index++) {
            savedByPackage.put(appListBean.list.get(index).pckName, appListBean.list.get(index));
        }
        if (this.installedApps != null && !savedByPackage.keySet().isEmpty()) {
            for (AppDetailsBean app : (ArrayList<AppDetailsBean>) this.installedApps) {
                // Matching uses the package name alone, so every launcher activity of a saved
                // package is marked selected.
                if (((AppDetailsBean) savedByPackage.get(app.pckName)) != null) {
                    app.isSelected = true;
                }
            }
        }
        // Needed because the selection flags changed after the adapter was attached.
        this.adapter.notifyDataSetChanged();
    }
}
