/*
 * Supplies titles and on/off state for tiles whose setting is changed in a system panel. Each
 * title getter passes a resource name, a package and a fallback to cachedLabel, so the title is
 * looked up once per tile object and then cached. The state readers query a system integer setting
 * for adaptive brightness and the power manager for battery saver.
 */
package app.tiles;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import app.device.HeadsetBatteryHelper;
import app.util.StringUtils;

// A tile whose setting is switched in its system panel; gives the system's title for it.
public class SettingsLauncherTile extends BaseTile {

    public SettingsLauncherTile(Context context, HeadsetBatteryHelper helper) {
        super(context, helper);
    }

    /**
     * Every getter writes the same inherited title field, so one instance should serve exactly one
     * tile. If two different getters are called on one object, both return whichever label was
     * cached first.
     */
    public final String getWifiLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getLocationLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getMobileDataLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getHotspotLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getBedtimeLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getPowerSaverLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getDataSaverLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getNearbyShareLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getFocusModeLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getScreenRecordLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    // Adaptive brightness, under the key the brightness tile switches.
    public final boolean isAutoBrightness() {
        // Missing values default to 0 and only the value 1 counts as on, so an absent setting and
        // manual brightness both read as off.
        return Settings.System.getInt(context.getContentResolver(), StringUtils.decode("", ""), 0) == 1;
    }

    public final boolean isPowerSaveOn() throws Settings.SettingNotFoundException {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service reports false instead of throwing.
        return powerManager != null && powerManager.isPowerSaveMode();
    }
}
