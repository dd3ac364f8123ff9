/*
 * Lists launchable apps so the user can pick some of them, marking the ones already saved in
 * AppConfig. onCreate queries the PackageManager, turns each result into an AppDetailsBean and
 * gathers the beans in apps and in beanMap. It then fills displayList from apps and hands
 * displayList and beanMap to a SelectionAdapter. Search input, confirm and cancel are wired to
 * helper listeners. Finally, saved selections are matched by package name to set isSelected on the
 * listed beans.
 */
package app.launch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppListBinding;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import pb.SelectedAppsBackupListener;
import app.notify.SelectionAdapter;
import app.util.StringUtils;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppSelectActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0x0;
    public AppConfig settings;

    public SelectionAdapter adapter;
    public AppListBinding binding;
    public ArrayList apps;
    /**
     * Keyed by label, activity class name and package name joined with no separator, so two
     * entries clash only when all three match.
     */
    public final HashMap<String, AppDetailsBean> beanMap = new HashMap<>();

    public final ArrayList<AppDetailsBean> displayList = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settings = AppConfig.getInstance();

        try {
            // apps and beanMap are emptied before reuse, which keeps a repeated onCreate on the
            // same instance from adding duplicates. apps is set before anything in the try can
            // fail, so it exists for the code after the catch.
            if (null != apps)
                apps.clear();
            else apps = new ArrayList();
            if (!beanMap.isEmpty())
                beanMap.clear();

            Intent mainIntent = new Intent(StringUtils.decode("",""), null);
            mainIntent.addCategory(StringUtils.decode("",""));
            PackageManager packageManager = getPackageManager();
            // Each ResolveInfo is one matching activity, so a package with several such activities
            // yields several beans.
            List launcherActivities = packageManager.queryIntentActivities(mainIntent, 0x0);
            for (Object resolveInfo : launcherActivities) {
                ResolveInfo rInfo = (ResolveInfo) resolveInfo;
                AppDetailsBean item = new AppDetailsBean();
                item.sorted = false;
                item.infoName = rInfo.activityInfo.name;
                item.pckName = rInfo.activityInfo.packageName;
                item.label = rInfo.loadLabel(packageManager).toString();
                apps.add(item);
                beanMap.put(item.label + item.infoName + item.pckName, item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // displayList is rebuilt from apps after this step. Those are the same bean objects, so
        // the isSelected flags set at the end of onCreate are visible through the adapter's list.
        apps.addAll(HeadsetBatteryHelper.sortAndCopy(apps));

        displayList.clear();
        displayList.addAll(apps);
        adapter = new SelectionAdapter(this, displayList, beanMap);
        binding.recyclerView.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new t2_2(this, 6));

        binding.tvConfirm.setOnClickListener(new SelectedAppsBackupListener(this, 0));

        binding.tvCancel.setOnClickListener(new SelectedAppsBackupListener(this, 1));

        AppListBean savedApps = settings.getSelectedApps();
        Map<String, AppDetailsBean> savedByPackage = new HashMap<>();

        // A later saved entry with the same package name replaces an earlier one. Only the package
        // name is used for matching.
        for (int index = 0x0; index < savedApps.list.size(); index++)
            savedByPackage.put(savedApps.list.get(index).pckName, savedApps.list.get(index));

        // Each listed bean whose package has a saved entry gets marked, so every activity from
        // that package is shown as selected.
        if (null != apps && !savedByPackage.keySet().isEmpty()) {
            for (Object entry : apps) {
                AppDetailsBean app = (AppDetailsBean) entry;
                if (savedByPackage.get(app.pckName) != null)
                    app.isSelected = true;
            }
        }
    }

}
