/*
 * Save and cancel buttons for ControllerSelectActivity, chosen by mode. Mode 0 copies the entries
 * of host.menuItems that are marked isSelected into a ListBean and stores its Gson JSON under
 * controllerMenusKey. It then posts that key on LiveEventBus and closes the screen. Any other mode
 * closes the screen and saves nothing.
 */
package pb;

import android.view.View;

import app.device.AppConfig;
import app.launch.ControllerSelectActivity;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.StringUtils;

import java.util.ArrayList;

/**
 * 选中菜单保存按钮点击监听器
 * 区分保存和取消两个场景
 */
public final class SelectedMenusSaveListener implements View.OnClickListener {
    public final ControllerSelectActivity host; // 宿主Activity实例
    public final int mode; // 监听器模式（0:保存、其他:取消）

    public SelectedMenusSaveListener(ControllerSelectActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // 情况0：保存选中菜单（过滤选中项并以JSON保存）
                // selected.list is not assigned here, so ListBean itself must supply a non-null
                // list before add is called.
                var selected = new ListBean();
                for (MenuBean menu : (ArrayList<MenuBean>) host.menuItems) {
                    if (menu.isSelected) {
                        selected.list.add(menu);
                    }
                }
                String json = new Gson().toJson(selected);
                AppConfig.store.encode(AppConfig.controllerMenusKey, json);
                // The post follows the write, so a receiver that reads controllerMenusKey on the
                // event gets the new menus.
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.controllerMenusKey);
                host.finish();
                break;
            default: // 其他情况：退出选择（关闭Activity）
                host.finish();
                break;
        }
    }
}
