/*
 * Save and cancel buttons for AppListActivity, chosen by mode. Mode 0 filters host.installedApps
 * down to the entries marked isSelected, in list order, and saves them as Gson JSON under
 * appListKey. It then posts appListKey on LiveEventBus and closes the screen. Any other mode only
 * closes the screen.
 */
package pb;

import android.view.View;

import app.device.AppConfig;
import app.launch.AppListActivity;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.StringUtils;

import java.util.ArrayList;

/**
 * 选中应用保存按钮点击监听器
 * 区分取消和保存两个场景
 */
public final class SelectedAppsSaveListener implements View.OnClickListener {
    public final AppListActivity host; // 宿主Activity实例
    public final int mode; // 监听器模式（0:保存、其他:取消）

    public SelectedAppsSaveListener(AppListActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // 情况0：保存选中应用（过滤选中项并以JSON保存）
                var selected = new AppListBean();
                selected.list = new ArrayList<>();
                // The cast requires installedApps to hold AppDetailsBean items. For example,
                // entries A, B (selected) and C (selected) save the list [B, C].
                for (AppDetailsBean app : (ArrayList<AppDetailsBean>) host.installedApps) {
                    if (app.isSelected) {
                        selected.list.add(app);
                    }
                }
                String json = new Gson().toJson(selected);
                AppConfig.store.encode(AppConfig.appListKey, json);
                // Only the key name is posted, so the encode above must come first for a receiver
                // reading the store to see the new JSON.
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.appListKey);
                host.finish();
                break;
            default: // 其他情况：取消（直接关闭Activity）
                host.finish();
                break;
        }
    }
}
