/*
 * Saves a VisibilitySettingsActivity switch into AppConfig.store under a key chosen by mode. Mode
 * 0 stores KEY_AUTO_HIDE and mode 1 stores KEY_SHOW_EXPANDED, and each then posts its key on
 * LiveEventBus. Any other mode stores musicWaveKey without an event, so listeners on that channel
 * are not told about that change.
 */
package pb;

import android.widget.CompoundButton;

import app.device.AppConfig;
import app.launch.VisibilitySettingsActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.StringUtils;

/**
 * 设置项切换开关监听器
 * 通过mode区分三个开关配置项
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final VisibilitySettingsActivity host; // 宿主Activity实例
    public final int mode; // 监听器模式（区分不同配置项）

    public SettingSwitchListener(VisibilitySettingsActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0: // 情况0：保存开关状态并发布配置变更事件
                AppConfig.store.encode(
                        AppConfig.KEY_AUTO_HIDE, isChecked);
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.KEY_AUTO_HIDE);
                break;
            case 1: // 情况1：保存开关状态并发布配置变更事件
                AppConfig.store.encode(
                        AppConfig.KEY_SHOW_EXPANDED, isChecked);
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.KEY_SHOW_EXPANDED);
                break;
            default: // 其他情况：只保存开关状态
                AppConfig.store.encode(
                        AppConfig.musicWaveKey, isChecked);
                break;
        }
    }
}
