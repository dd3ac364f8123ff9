package app.launch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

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
    public final HashMap<String, AppDetailsBean> beanMap = new HashMap<>();

    public final ArrayList<AppDetailsBean> displayList = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settings = AppConfig.getInstance();

        try {
            if (null != apps)
                apps.clear();
            else apps = new ArrayList();
            if (!beanMap.isEmpty())
                beanMap.clear();

            Intent mainIntent = new Intent(StringUtils.decode("",""), null);
            mainIntent.addCategory(StringUtils.decode("",""));
            PackageManager manager = getPackageManager();
            List info = manager.queryIntentActivities(mainIntent, 0x0);
            for (Object resolveInfo : info) {
                ResolveInfo rInfo = (ResolveInfo) resolveInfo;
                AppDetailsBean item = new AppDetailsBean();
                item.sorted = false;
                item.infoName = rInfo.activityInfo.name;
                item.pckName = rInfo.activityInfo.packageName;
                item.label = rInfo.loadLabel(manager).toString();
                apps.add(item);
                beanMap.put(item.label + item.infoName + item.pckName, item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        apps.addAll(HeadsetBatteryHelper.sortAndCopy(apps));

        displayList.clear();
        displayList.addAll(apps);
        adapter = new SelectionAdapter(this, displayList, beanMap);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        ((EditText) binding.etSearch).addTextChangedListener(new t2_2(this, 6));

        ((TextView) binding.tvConfirm).setOnClickListener(new SelectedAppsBackupListener(this, 0));

        ((TextView) binding.tvCancel).setOnClickListener(new SelectedAppsBackupListener(this, 1));

        AppListBean bean = settings.getSelectedApps();
        Map<String, AppDetailsBean> listHash = new HashMap<>();

        for (int index = 0x0; index < bean.list.size(); index++)
            listHash.put(bean.list.get(index).pckName, (AppDetailsBean) bean.list.get(index));

        if (null != apps && !listHash.keySet().isEmpty()) {
            for (Object temp : apps) {
                AppDetailsBean info = (AppDetailsBean) temp;
                if (listHash.get(info.pckName) != null)
                    info.isSelected = true;
            }
        }
    }

}
