package app.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
    public final HashMap selectedMap = new HashMap<>();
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
            if (!Objects.isNull(appList)) {
                appList.clear();
            } else
                appList = new ArrayList<>();

            if (!selectedMap.isEmpty()) selectedMap.clear();

            Intent intent = new Intent(StringUtils.decode("", ""), null);
            intent.addCategory(StringUtils.decode("", ""));
            PackageManager pm = getPackageManager();
            for (ResolveInfo appInfo : pm.queryIntentActivities(intent, 0)) {
                AppDetailsBean appListBean = new AppDetailsBean();
                appListBean.label = appInfo.loadLabel(pm).toString();
                appListBean.pckName = appInfo.activityInfo.packageName;
                appListBean.infoName = appInfo.activityInfo.name;
                appListBean.sorted = false;
                appList.add(appListBean);
                selectedMap.put(appListBean.label + appListBean.infoName + appListBean.pckName, appListBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((EditText) binding.etSearch).addTextChangedListener(new t2_2(this, 0x4));
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));

        appList.addAll(HeadsetBatteryHelper.sortAndCopy(appList));
        filteredApps.clear();
        filteredApps.addAll(appList);
        appAdapter = new SelectionAdapter(this, filteredApps, selectedMap);
        ((RecyclerView) binding.recyclerView).setAdapter(appAdapter);
        ((TextView) binding.tvConfirm).setOnClickListener(new AppSelectionConfirmListener(this, 0x0));
        ((TextView) binding.tvCancel).setOnClickListener(new AppSelectionConfirmListener(this, 0x1));
        AppListBean appListBeas = AppConfig.getSelectedApps();
        HashMap selectedMap = new HashMap<>();

        // Mark apps that are already saved as selected, matched by package name
        for (int s = START_INDEX; s < appListBeas.list.size(); s++) {
            selectedMap.put(appListBeas.list.get(s).pckName, appListBeas.list.get(s));
        }
        if (!Objects.isNull(appList) && !selectedMap.keySet().isEmpty()) {
            for (AppDetailsBean appDetailsBean : (ArrayList<AppDetailsBean>) appList) {
                if (!Objects.isNull(selectedMap.get(appDetailsBean.pckName))) {
                    appDetailsBean.isSelected = true;
                }
            }
        }
    }
}
