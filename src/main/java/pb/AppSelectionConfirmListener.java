/*
 * Handles the two buttons of AppListActivity2, chosen by mode. Mode 0 gathers every entry of
 * host.appList that is marked isSelected into a new AppListBean, passes the bean to
 * AppConfig.applyWhiteList and closes the screen. Any other mode only closes the screen.
 */
package pb;

import android.view.View;

import app.device.AppConfig;
import app.launch.AppListActivity2;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;

import java.util.ArrayList;

/**
 * 应用选择确认按钮点击监听器
 * 区分确认和退出两个场景
 */
public final class AppSelectionConfirmListener implements View.OnClickListener {
    public final AppListActivity2 host; // 宿主Activity实例
    public final int mode; // 监听器模式（0:确认、其他:退出）

    public AppSelectionConfirmListener(AppListActivity2 host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // 情况0：确认选择（过滤选中应用并保存）
                var selected = new AppListBean();
                selected.list = new ArrayList<>();
                // The cast requires host.appList to hold AppDetailsBean items. The saved list
                // keeps the list order, so entries A (selected), B and C (selected) give [A, C].
                for (AppDetailsBean app : (ArrayList<AppDetailsBean>) host.appList) {
                    if (app.isSelected) {
                        selected.list.add(app);
                    }
                }
                AppConfig.applyWhiteList(selected);
                // finish runs after applyWhiteList, so the list is handed over before the screen
                // closes.
                host.finish();
                break;
            default: // 其他情况：退出（关闭Activity）
                host.finish();
                break;
        }
    }
}
