/*
 * Creates one tile object for each control-menu entry and exposes them as final fields. All tiles
 * share the service context and its prefsHolder helper. Most entries use the generic
 * settings-panel tile; torch, ringer and SIM use their own classes, and the three WirelessTile
 * entries receive their extra here. setState sets a MenuBean's on/off flag together with the
 * animation markers its icon plays.
 */
package controls;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.provider.Settings;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;

import app.core.AppApplication;
import app.device.HeadsetBatteryHelper;
import app.tiles.RingerTile;
import app.tiles.SettingsLauncherTile;
import app.tiles.SimTile;
import app.tiles.TorchTile;
import app.tiles.WirelessTile;
import app.util.StringUtils;

// The island's quick tiles: one object per tile of the control menu.
public final class IslandPositionBinding {
    /**
     * Must be the AppApplication service; the constructor casts it and throws for any other
     * context.
     */
    public final Context context;
    public final TorchTile torchTile;
    public final SettingsLauncherTile wifiTile;
    public final SettingsLauncherTile rotationTile;
    public final RingerTile ringerTile;
    public final SettingsLauncherTile locationTile;
    public final SettingsLauncherTile mobileDataTile;
    public final SettingsLauncherTile brightnessTile;
    public final SettingsLauncherTile hotspotTile;
    public final SettingsLauncherTile airplaneTile;
    public final WirelessTile bluetoothTile;
    public final SettingsLauncherTile powerSaverTile;
    public final SettingsLauncherTile bedtimeTile;
    public final SettingsLauncherTile dataSaverTile;
    public final SettingsLauncherTile nightModeTile;
    public final SettingsLauncherTile nearbyShareTile;
    public final SettingsLauncherTile focusModeTile;
    public final SettingsLauncherTile screenCastTile;
    public final WirelessTile nfcTile;
    public final SettingsLauncherTile screenTimeoutTile;
    public final SettingsLauncherTile screenRecordTile;
    public final SimTile simTile;
    public final SettingsLauncherTile screenshotTile;
    public final WirelessTile zenTile;

    public IslandPositionBinding(Context context) {
        this.context = context;
        // Read once here, so every tile holds this same helper instance.
        HeadsetBatteryHelper helper = ((AppApplication) context).prefsHolder;
        // Building the torch tile queries the cameras and registers its callback, so creating this
        // object starts torch tracking.
        torchTile = new TorchTile(context, helper);
        // Each entry needs its own object because each tile caches its own title. If one object
        // were shared, every entry using it would show whichever label was cached first.
        wifiTile = new SettingsLauncherTile(context, helper);
        rotationTile = new SettingsLauncherTile(context, helper);
        ringerTile = new RingerTile(context, helper);
        locationTile = new SettingsLauncherTile(context, helper);
        mobileDataTile = new SettingsLauncherTile(context, helper);
        brightnessTile = new SettingsLauncherTile(context, helper);
        hotspotTile = new SettingsLauncherTile(context, helper);
        airplaneTile = new SettingsLauncherTile(context, helper);
        bluetoothTile = new WirelessTile(context, helper, null);
        powerSaverTile = new SettingsLauncherTile(context, helper);
        bedtimeTile = new SettingsLauncherTile(context, helper);
        dataSaverTile = new SettingsLauncherTile(context, helper);
        nightModeTile = new SettingsLauncherTile(context, helper);
        nearbyShareTile = new SettingsLauncherTile(context, helper);
        focusModeTile = new SettingsLauncherTile(context, helper);
        screenCastTile = new SettingsLauncherTile(context, helper);
        // getDefaultAdapter returns null on devices without NFC, so nfcTile.extra may be null.
        nfcTile = new WirelessTile(context, helper, NfcAdapter.getDefaultAdapter(context));
        screenTimeoutTile = new SettingsLauncherTile(context, helper);
        screenRecordTile = new SettingsLauncherTile(context, helper);
        // SimTile resolves the operator settings activity at this point; if none is found,
        // simIntent is null.
        simTile = new SimTile(context, helper);
        screenshotTile = new SettingsLauncherTile(context, helper);
        // The extra is the priority-mode settings intent, with NEW_TASK added because it is
        // started from the service context, not from an activity.
        zenTile = new WirelessTile(context, helper,
                new Intent(Settings.ACTION_ZEN_MODE_PRIORITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // A switch tile shows on or off: its state and the marker pair its icon plays.
    public static void setState(MenuBean bean, boolean on) {
        // isSelected and startAnim always change together, so the shown state and the icon segment
        // that plays stay in step.
        bean.isSelected = on;
        if (on) {
            bean.startAnim = StringUtils.decode("", "");
        } else {
            bean.startAnim = StringUtils.decode("", "");
        }
    }
}
