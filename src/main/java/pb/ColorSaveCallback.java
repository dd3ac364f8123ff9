/*
 * A BubbleSeekBar listener that saves a slider's final integer progress into AppConfig.store under
 * a key chosen by mode. Modes 0 to 3 save KEY_SIZE, KEY_MARGIN_HOR, KEY_MARGIN_TOP and
 * KEY_VIEW_HEIGHT, and each then posts the same key on a LiveEventBus channel. Any other mode
 * saves KEY_APERTURE_WIDTH and sends no event.
 */
package pb;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.device.AppConfig;

import com.xw.repo.BubbleSeekBar;

import app.util.StringUtils;

/**
 * 数值保存回调监听器
 * 通过mode区分不同配置项的保存逻辑
 */
public final class ColorSaveCallback extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final AppCompatActivity activity; // 宿主Activity实例
    public final int mode; // 监听器模式（0-3:IslandPositionActivity的配置项、其他:ApertureSetupActivity的配置项）

    public ColorSaveCallback(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        switch (mode) {
            case 0: // 情况0：保存并发布配置变更事件
                AppConfig.store.encode(
                        AppConfig.KEY_SIZE,
                        progress
                );
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.KEY_SIZE);
                break;
            case 1: // 情况1：保存并发布配置变更事件
                AppConfig.store.encode(
                        AppConfig.KEY_MARGIN_HOR,
                        progress
                );
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.KEY_MARGIN_HOR);
                break;
            case 2: // 情况2：保存并发布配置变更事件
                AppConfig.store.encode(
                        AppConfig.KEY_MARGIN_TOP,
                        progress
                );
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.KEY_MARGIN_TOP);
                break;
            case 3: // 情况3：保存并发布配置变更事件
                AppConfig.store.encode(
                        AppConfig.KEY_VIEW_HEIGHT,
                        progress
                );
                LiveEventBus.get(StringUtils.decode("", ""), String.class)
                        .post(AppConfig.KEY_VIEW_HEIGHT);
                break;
            // The default branch takes every mode above 3 and every negative mode alike.
            default: // 其他情况：只保存
                AppConfig.store.encode(
                        AppConfig.KEY_APERTURE_WIDTH,
                        progress
                );
                break;
        }
    }
}
