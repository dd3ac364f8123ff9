/*
 * Shared checked-change handler whose mode chooses both the type that target is cast to and the
 * setting written. Mode 0 expects a SettingsFragment; it saves the enable flag and passes the new
 * state to HeadsetBatteryHelper.toggleService. Mode 1 expects a PowerMenuActivity, and mode 2 or
 * any other value an ApertureSetupActivity. Each of these two saves its boolean, then posts its
 * key on a LiveEventBus channel.
 */
package app.ui;

import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;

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
                // The value is written before the key is posted, so observers that read AppConfig
                // when the event arrives see the new state.
                AppConfig.store.encode(AppConfig.KEY_POWER_MENU, isChecked);
                LiveEventBus.get(StringUtils.decode("", ""), String.class).post(AppConfig.KEY_POWER_MENU);
                break;
            default:
                ((ApertureSetupActivity) target).settings.getClass();
                AppConfig.store.encode(AppConfig.KEY_BRIGHTNESS, isChecked);
                LiveEventBus.get(StringUtils.decode("", ""), String.class).post(AppConfig.KEY_BRIGHTNESS);
                break;
        }
    }
}
