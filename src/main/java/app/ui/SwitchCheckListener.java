package app.ui;

import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import app.launch.ApertureSetupActivity;
import app.launch.PowerMenuActivity;

import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import app.util.StringUtils;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public SwitchCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                ((SettingsFragment) target).settingsStore.getClass();
                AppConfig.setIslandEnabled(isChecked);
                HeadsetBatteryHelper.toggleService(((SettingsFragment) target).getActivity(), isChecked);
                break;
            case 1:
                ((PowerMenuActivity) target).settings.getClass();
                MMKV defaultMmkv = AppConfig.store;
                String mmkvKey = AppConfig.KEY_POWER_MENU;
                defaultMmkv.encode(mmkvKey, isChecked);
                LiveEventBus.get(StringUtils.decode("", ""), String.class).post(mmkvKey);
                break;
            default:
                ((ApertureSetupActivity) target).settings.getClass();
                MMKV defaultMmkv2 = AppConfig.store;
                String mmkvKey2 = AppConfig.KEY_BRIGHTNESS;
                defaultMmkv2.encode(mmkvKey2, isChecked);
                LiveEventBus.get(StringUtils.decode("", ""), String.class).post(mmkvKey2);
                break;
        }
    }
}
