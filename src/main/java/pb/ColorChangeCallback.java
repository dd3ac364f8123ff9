/*
 * A Kotlin Function2 callback that takes a picked color and a type string, tints a preview icon
 * with the color and saves it in AppConfig.store. Mode 0 tints ivDefault1 and saves
 * KEY_START_COLOR, and mode 1 tints ivDefault2 and saves KEY_END_COLOR, both on
 * ApertureSetupActivity. Any other mode tints textColorIcon on IslandPositionActivity, saves
 * KEY_TEXT_COLOR and posts that key on LiveEventBus. The host is cast to the activity that the
 * mode expects, so pairing a mode with the wrong activity throws ClassCastException.
 */
package pb;

import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.device.AppConfig;
import app.device.DeviceUtils;
import app.launch.ApertureSetupActivity;
import app.launch.IslandPositionActivity;

import kotlin.jvm.functions.Function2;

import app.util.StringUtils;

/**
 * 颜色变化回调监听器
 * 通过mode区分不同场景的颜色变化逻辑
 */
public final class ColorChangeCallback implements Function2 {
    public final AppCompatActivity host; // 宿主Activity实例
    public final int mode; // 监听器模式（0、1:ApertureSetupActivity的颜色选择、其他:IslandPositionActivity的颜色选择）

    public ColorChangeCallback(AppCompatActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object selectedColor, Object colorType) {
        switch (mode) {
            case 0: { // 情况0：更新预览并保存颜色
                ApertureSetupActivity activity = (ApertureSetupActivity) host;
                Integer color = (Integer) selectedColor;
                String targetType = (String) colorType;
                int targetColor = color;
                // The preview is tinted with the same int that is stored, so what the user sees
                // matches the saved color.
                activity.binding.ivDefault1.setColorFilter(targetColor);
                AppConfig.store.encode(
                        AppConfig.KEY_START_COLOR,
                        targetColor
                );
                return null;
            }
            case 1: { // 情况1：更新预览并保存颜色
                ApertureSetupActivity activity = (ApertureSetupActivity) host;
                Integer color = (Integer) selectedColor;
                String targetType = (String) colorType;
                int targetColor = color;
                activity.binding.ivDefault2.setColorFilter(targetColor);
                AppConfig.store.encode(
                        AppConfig.KEY_END_COLOR,
                        targetColor
                );
                return null;
            }
            default: { // 其他情况：更新预览、保存颜色并发布配置变更事件
                IslandPositionActivity activity = (IslandPositionActivity) host;
                Integer color = (Integer) selectedColor;
                String targetType = (String) colorType;
                activity.binding.textColorIcon.setColorFilter(color.intValue());
                AppConfig.getInstance();
                int targetColor = color;
                AppConfig.store.encode(AppConfig.KEY_TEXT_COLOR, targetColor);
                // Only this branch notifies listeners; the two aperture colors are saved without
                // any event.
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.KEY_TEXT_COLOR);
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .getBoolean(DeviceUtils.colorEnabledKey, true);
                return null;
            }
        }
    }
}
