/*
 * Saves a CallInSetupActivity switch state into AppConfig.store under a key chosen by mode. Mode 0
 * stores headsUpKey only. Any other mode stores autoPromptKey and then posts that key on a
 * LiveEventBus channel.
 */
package pb;

import android.widget.CompoundButton;

import app.device.AppConfig;
import app.launch.CallInSetupActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.StringUtils;

/**
 * 设置项切换监听器
 * 处理CallInSetupActivity中的开关类配置项
 */
public final class CheckedSettingListener implements CompoundButton.OnCheckedChangeListener {
    public final CallInSetupActivity host; // 宿主Activity实例
    public final int mode; // 监听器模式（区分不同配置项）

    public CheckedSettingListener(CallInSetupActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0: // 情况0：只保存开关状态
                AppConfig.store.encode(AppConfig.headsUpKey, isChecked);
                break;
            default: // 其他情况：保存开关状态并发布配置变更事件
                AppConfig.store.encode(AppConfig.autoPromptKey, isChecked);
                // The event carries only the key name and not the new value. The encode above must
                // therefore come first, so that a receiver reading the store sees the new state.
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.autoPromptKey);
                break;
        }
    }
}
