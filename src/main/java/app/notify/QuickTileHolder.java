/*
 * Handles taps on the rows of a quick-controls RecyclerView. Each holder wraps one row's root
 * view, and a click looks up the MenuBean at the row's adapter position and compares its label
 * with localized strings to choose an action. Some actions flip a system setting directly, such as
 * torch, rotation, ringer, brightness and screen timeout. Most others start a settings screen
 * through the matching tile's launch followed by onActionDone. Toggles write the new state into
 * the bean's isSelected, startAnim or title and call the tile's notifyChanged, and once the
 * position and callback checks pass, every tap ends by asking the control menu's adapter to rebind
 * that row. The tiles, beans and context all come from the application object reached through the
 * adapter's callback, so the holder keeps no state beyond its adapter and binding.
 */
package app.notify;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.b_2;
import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.tiles.BaseTile;
import app.tiles.RingerTile;
import app.tiles.SettingsLauncherTile;
import app.tiles.SimTile;
import app.tiles.TorchTile;
import app.tiles.WirelessTile;

import app.core.AppApplication;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.MenuBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.TitleBean;

import island.DelayedTask;

import app.util.StringUtils;
import controls.IslandPositionBinding;
import app.ui.MenuController;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One instance per visible row; the RecyclerView recycles it, so the bound position is read at
 * click time rather than stored.
 */
public final class QuickTileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Row binding; its d member is the root view that serves as both the item view and the click
     * target.
     */
    public final e_2 binding;
    public final SysControllersAdapter adapter;

    /**
     * Wires the row's root view as the ViewHolder item view and registers this holder as its click
     * listener, so taps on any part of the row reach onClick.
     */
    public QuickTileHolder(SysControllersAdapter adapter, e_2 binding) {
        // ViewHolder needs the item view before anything else, hence the cast of the binding root
        // inside the super call.
        super((LinearLayoutCompat) binding.d);
        this.adapter = adapter;
        this.binding = binding;
        ((LinearLayoutCompat) binding.d).setOnClickListener(this);
    }

    /**
     * Dispatches one tap. The label branches are separate ifs rather than else-if, so every label
     * test runs, but only the branch whose string matches does any work.
     */
    @Override
    public final void onClick(View view) {
        // With no callback installed the tap is ignored entirely, including the final row rebind.
        f_2 listener = this.adapter.tileCallback;
        if (listener != null) {
            // The absolute position indexes the menu's bean list directly, so that list and the
            // adapter must stay in the same order.
            int index = this.getAbsoluteAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter item, for example while
            // a removed row is still animating, so there is no bean to act on.
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            // The callback's d member is cast to MenuController and its context to the application
            // class; a different type there would throw ClassCastException here.
            MenuController menuController = (MenuController) listener.d;
            IslandPositionBinding toggles = ((AppApplication) menuController.context).toggleController;
            MenuBean bean = (MenuBean) menuController.listBean.list.get(index);
            Context context = toggles.context;

            // Labels are matched against the current locale's string resources, so a bean whose
            // label was stored under another language matches no branch.
            if (bean.label.equals(context.getString(R.string.torch))) {
                TorchTile torchTile = toggles.torchTile;
                torchTile.getClass();
                toggleTorch:
                {
                    try {
                        // The torch state is tracked in torchOn rather than queried, so the tile's
                        // flag decides which direction the toggle goes.
                        if (torchTile.torchOn) {
                            torchTile.cameraManager.setTorchMode(torchTile.cameraId, false);
                            torchTile.torchOn = false;
                            // Leaves the labelled block so the turn-on call below is skipped after
                            // switching off.
                            break toggleTorch;
                        }

                        torchTile.cameraManager.setTorchMode(torchTile.cameraId, true);
                        torchTile.torchOn = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // isSelected is assigned from torchOn inside the condition, so the tile shows the
                // torch's real state even when the switch failed.
                if (!(bean.isSelected = torchTile.torchOn)) {
                    bean.startAnim = StringUtils.decode("", "");
                } else {
                    bean.startAnim = StringUtils.decode("", "");
                }

                torchTile.notifyChanged(index);
            }

            // Scratch string that several later branches reuse for labels and animation names.
            String startAnim;
            if (bean.label.equals(context.getString(R.string.wifi))) {
                SettingsLauncherTile wifiTile = toggles.wifiTile;
                wifiTile.getClass();
                Intent intent;
                // The intent is built on every release, but only the Android 10 and later path
                // below launches it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = new Intent(StringUtils.decode("", ""));
                } else {
                    intent = new Intent(StringUtils.decode("", ""));
                }

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                WifiManager wifiMgr = (WifiManager) wifiTile.context.getApplicationContext().getSystemService(StringUtils.decode("", ""));
                // Before Android 10 apps may switch Wi-Fi directly; later versions open the settings panel
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    wifiMgr.setWifiEnabled(!wifiMgr.isWifiEnabled());
                } else {
                    wifiTile.launch(intent, wifiTile.getWifiLabel().toLowerCase(Locale.ROOT));
                }

                // onActionDone runs on both paths, whether the radio was switched directly or a
                // screen was opened.
                wifiTile.onActionDone();
            }

            if (bean.label.equals(context.getString(R.string.rotation))) {
                BaseTile rotationTile = toggles.rotationTile;
                // Nothing happens, not even a tile refresh, unless the tile's isPermitted check
                // passes.
                if (rotationTile.isPermitted()) {
                    rotationTile.helper.getClass();
                    HeadsetBatteryHelper helper;
                    boolean autoRotate;
                    // The setting is read with a default of 0, so a missing value counts as
                    // auto-rotate off; only exactly 1 counts as on.
                    if (Settings.System.getInt(rotationTile.context.getContentResolver(), StringUtils.decode("", ""), 0) == 1) {
                        autoRotate = true;
                    } else {
                        autoRotate = false;
                    }

                    Context tileContext = rotationTile.context;
                    // Writes the opposite of the value just read and sets isSelected to match, so
                    // the tile mirrors the new setting without another read.
                    if (!autoRotate) {
                        helper = rotationTile.helper;
                        helper.getClass();
                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), 1);
                        bean.isSelected = true;
                        bean.startAnim = StringUtils.decode("", "");
                    } else {
                        helper = rotationTile.helper;
                        helper.getClass();
                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), 0);
                        bean.isSelected = false;
                        bean.startAnim = StringUtils.decode("", "");
                    }

                    rotationTile.notifyChanged(index);
                }
            }

            if (bean.label.equals(context.getString(R.string.ring))) {
                RingerTile ringerTile = toggles.ringerTile;
                Context ringerContext = ringerTile.context;
                NotificationManager notificationManager = (NotificationManager) ringerContext.getApplicationContext().getSystemService(StringUtils.decode("", ""));
                // Without notification policy access this branch only shows a toast; the bean,
                // title and tile are left untouched.
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    Toast.makeText(ringerContext, ringerContext.getString(R.string.permission_not_authorization), Toast.LENGTH_SHORT).show();
                } else {
                    AudioManager audioManager = (AudioManager) ringerContext.getSystemService(StringUtils.decode("", ""));
                    int ringerMode;
                    if (audioManager != null) {
                        ringerMode = audioManager.getRingerMode();
                    } else {
                        // The fallback 0 is never acted on, because the mode switch below also
                        // requires a non-null audioManager.
                        ringerMode = 0;
                    }

                    Vibrator vibrator = (Vibrator) ringerContext.getSystemService(StringUtils.decode("", ""));
                    boolean hasVibrator;
                    if (vibrator != null && vibrator.hasVibrator()) {
                        hasVibrator = true;
                    } else {
                        hasVibrator = false;
                    }

                    // Cycle the ringer: vibrate -> normal -> silent -> vibrate (without a vibrator: normal <-> silent)
                    if (audioManager != null) {
                        // Example with a vibrator: NORMAL becomes SILENT, the next tap gives
                        // VIBRATE, the next gives NORMAL again.
                        if (hasVibrator) {
                            if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                                bean.startAnim = StringUtils.decode("", "");
                            } else if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                                bean.startAnim = StringUtils.decode("", "");
                            } else if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                                bean.startAnim = StringUtils.decode("", "");
                            }
                        } else if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                            bean.startAnim = StringUtils.decode("", "");
                        } else if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                            bean.startAnim = StringUtils.decode("", "");
                        }
                    }

                    // The title is refreshed from the tile even when no mode was changed, so it
                    // always reflects the current ringer state.
                    bean.title = ringerTile.getRingerTitle();
                    ringerTile.notifyChanged(index);
                }
            }

            if (bean.label.equals(context.getString(R.string.location))) {
                SettingsLauncherTile locationTile = toggles.locationTile;
                // The location screen opens only when the tile's isPermitted check passes;
                // otherwise the tap just rebinds the row.
                if (locationTile.isPermitted()) {
                    Intent locationIntent = new Intent(StringUtils.decode("", ""));
                    locationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    locationTile.launch(locationIntent, locationTile.getLocationLabel().toLowerCase(Locale.ROOT));
                    locationTile.onActionDone();
                }
            }

            // Launches the mobile data screen; the intent action differs between releases before
            // and from Android 10.
            if (bean.label.equals(context.getString(R.string.phone_data))) {
                SettingsLauncherTile mobileDataTile = toggles.mobileDataTile;
                Intent dataSwitchIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dataSwitchIntent = new Intent(StringUtils.decode("", ""));
                } else {
                    dataSwitchIntent = new Intent(StringUtils.decode("", ""));
                }
                dataSwitchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dataSwitchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mobileDataTile.launch(dataSwitchIntent, mobileDataTile.getMobileDataLabel().toLowerCase(Locale.ROOT));
                mobileDataTile.onActionDone();
            }

            // Wallpapers are not toggled; the branch fades the application's overlay out and sets
            // the bean's animation name.
            if (bean.label.equals(context.getString(R.string.wallpapers))) {
                ((AppApplication) context).fadeOut();
                bean.startAnim = StringUtils.decode("", "");
            }

            if (bean.label.equals(context.getString(R.string.hotspots))) {
                SettingsLauncherTile hotspotTile = toggles.hotspotTile;
                hotspotTile.getClass();
                // The intent first targets an explicit component; the fallback below is used only
                // if no activity resolves for it.
                Intent hotspotIntent = new Intent(StringUtils.decode("", ""), null);
                hotspotIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                hotspotIntent.setComponent(new ComponentName(StringUtils.decode("", ""), StringUtils.decode("", "")));
                int batteryState = HeadsetBatteryHelper.noBattery;

                // Fall back to the generic settings screen when the component is not available
                if (hotspotTile.context.getPackageManager().resolveActivity(hotspotIntent, 0) == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        hotspotIntent = new Intent(StringUtils.decode("", ""));
                    } else {
                        hotspotIntent = new Intent(StringUtils.decode("", ""));
                    }
                }
                hotspotTile.launch(hotspotIntent, hotspotTile.getHotspotLabel().toLowerCase(Locale.ROOT));
                hotspotTile.onActionDone();
            }

            if (bean.label.equals(context.getString(R.string.bluetooth))) {
                WirelessTile bluetoothTile = toggles.bluetoothTile;
                BluetoothAdapter btAdapter;
                Intent bluetoothIntent;
                btAdapter = BluetoothAdapter.getDefaultAdapter();
                // On releases above Android 11 the adapter is not switched directly; a settings
                // screen is opened and the bean is marked unselected.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    bluetoothIntent = new Intent(StringUtils.decode("", ""));
                    bluetoothIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    bluetoothTile.launch(bluetoothIntent, bluetoothTile.getBluetoothLabel().toLowerCase(Locale.ROOT));
                    // With no Bluetooth adapter the screen is still launched, but the bean, tile
                    // and onActionDone are skipped.
                    if (btAdapter != null) {
                        btAdapter.isEnabled();

                        bean.isSelected = false;
                        bean.startAnim = StringUtils.decode("", "");
                        bluetoothTile.notifyChanged(index);
                        bluetoothTile.onActionDone();
                    }
                } else if (btAdapter != null) {
                    // Each direction updates the bean to the new state before refreshing the tile
                    // and calling onActionDone.
                    if (btAdapter.isEnabled()) {
                        btAdapter.disable();
                        bean.isSelected = false;
                        bean.startAnim = StringUtils.decode("", "");
                        bluetoothTile.notifyChanged(index);
                        bluetoothTile.onActionDone();
                    } else {
                        btAdapter.enable();
                        bean.isSelected = true;
                        bean.startAnim = StringUtils.decode("", "");
                        bluetoothTile.notifyChanged(index);
                        bluetoothTile.onActionDone();
                    }
                }
            }

            if (bean.label.equals(context.getString(R.string.brightness))) {
                SettingsLauncherTile brightnessTile = toggles.brightnessTile;
                // The brightness mode changes only when the tile's isPermitted check passes.
                if (brightnessTile.isPermitted()) {
                    // Writes 0 when automatic brightness is on and 1 when it is off, with
                    // isSelected following the value written.
                    if (brightnessTile.isAutoBrightness()) {
                        Settings.System.putInt(brightnessTile.context.getContentResolver(), StringUtils.decode("", ""), 0);
                        bean.isSelected = false;
                        bean.startAnim = StringUtils.decode("", "");
                    } else {
                        Settings.System.putInt(brightnessTile.context.getContentResolver(), StringUtils.decode("", ""), 1);
                        bean.isSelected = true;
                        bean.startAnim = StringUtils.decode("", "");
                    }

                    brightnessTile.notifyChanged(index);
                }
            }

            // Opens the clock with a plain startActivity call rather than a tile's launch method.
            if (bean.label.equals(context.getString(R.string.clock))) {
                Intent clockIntent = new Intent(StringUtils.decode("", ""));
                clockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A failure to start the activity is only logged; the animation name and fadeOut
                // still apply.
                try {
                    context.startActivity(clockIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bean.startAnim = StringUtils.decode("", "");
                ((AppApplication) context).fadeOut();
            }

            if (bean.label.equals(context.getString(R.string.fly_mode))) {
                BaseTile airplaneTile = toggles.airplaneTile;
                // Before Android 10 the activity is started directly, and a missing activity is
                // caught and ignored.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Context tileContext = airplaneTile.context;
                    airplaneTile.helper.getClass();
                    try {
                        Intent airplaneIntent = new Intent(StringUtils.decode("", ""));
                        airplaneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        tileContext.startActivity(airplaneIntent);
                    } catch (ActivityNotFoundException e) {
                        StringUtils.decode("", "");
                        String.valueOf(e);
                    }
                } else {
                    airplaneTile.getClass();
                    Intent airplaneIntent = new Intent(StringUtils.decode("", ""));
                    airplaneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Android 10 and later launch the intent with a label looked up by findLabel;
                    // an empty result is replaced by a fixed fallback label.
                    startAnim = airplaneTile.findLabel(StringUtils.decode("", ""), StringUtils.decode("", ""));
                    if (startAnim.isEmpty()) {
                        startAnim = StringUtils.decode("", "");
                    }

                    airplaneTile.launch(airplaneIntent, startAnim.toLowerCase(Locale.ROOT));
                }
                // Called on both release paths, including when starting the activity failed.
                airplaneTile.onActionDone();
            }

            // Prefers an intent already stored in the application's pendingItems under a matching
            // label, falling back to a fixed intent.
            if (bean.label.equals(context.getString(R.string.bedtime_mode))) {
                SettingsLauncherTile bedtimeTile = toggles.bedtimeTile;
                AppApplication appApp = (AppApplication) bedtimeTile.context;
                ArrayList items = appApp.pendingItems;
                Intent dndIntent;
                if (items != null) {
                    dndIntent = null;
                    // The loop does not stop at the first hit, so if several items match ignoring
                    // case, the last one's intent is used.
                    for (TitleBean titleBean : (ArrayList<TitleBean>) items) {
                        startAnim = titleBean.label;
                        if (startAnim.equalsIgnoreCase(bedtimeTile.getBedtimeLabel())) {
                            dndIntent = titleBean.intent;
                        }
                    }
                } else {
                    dndIntent = null;
                }

                // A null pendingItems list and a list with no matching label both end up using the
                // fixed intent.
                if (dndIntent == null) {
                    dndIntent = new Intent(StringUtils.decode("", ""));
                }

                // addFlags adds NEW_TASK to any flags the found intent already carries instead of
                // replacing them.
                dndIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bedtimeTile.launch(dndIntent, bedtimeTile.getBedtimeLabel().toLowerCase(Locale.ROOT));
                bedtimeTile.onActionDone();
            }

            // Opens the battery saver screen through the tile's launch method, passing its
            // lower-cased label.
            if (bean.label.equals(context.getString(R.string.power_saver))) {
                SettingsLauncherTile saverTile = toggles.powerSaverTile;
                Intent saverIntent = new Intent(StringUtils.decode("", ""));
                saverIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                saverTile.launch(saverIntent, saverTile.getPowerSaverLabel().toLowerCase(Locale.ROOT));
                saverTile.onActionDone();
            }

            if (bean.label.equals(context.getString(R.string.camera))) {
                PackageManager packageManager = context.getPackageManager();
                ((AppApplication) context).prefsHolder.prefs.getClass();
                // The camera package name comes from AppConfig's store under cameraPackageKey.
                String cameraKey = AppConfig.cameraPackageKey;
                Intent cameraIntent = packageManager.getLaunchIntentForPackage(AppConfig.store.decodeString(cameraKey));
                // getLaunchIntentForPackage returns null when that package has no launchable
                // activity; then nothing starts, but the animation name below is still set.
                if (cameraIntent != null) {
                    try {
                        cameraIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(cameraIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                bean.startAnim = StringUtils.decode("", "");
            }

            // Opens the data saver screen through the tile's launch method with its lower-cased
            // label.
            if (bean.label.equals(context.getString(R.string.data_keeper))) {
                SettingsLauncherTile dataKeeperTile = toggles.dataSaverTile;
                Intent dataSaverIntent = new Intent(StringUtils.decode("", ""));
                dataSaverIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dataKeeperTile.launch(dataSaverIntent, dataKeeperTile.getDataSaverLabel().toLowerCase(Locale.ROOT));
                dataKeeperTile.onActionDone();
            }

            // Opens the night mode screen; the label is a fixed string rather than one taken from
            // a tile getter.
            if (bean.label.equals(context.getString(R.string.night_mode))) {
                BaseTile nightTile = toggles.nightModeTile;
                Intent nightIntent = new Intent(StringUtils.decode("", ""));
                nightIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                nightTile.launch(nightIntent, StringUtils.decode("", "").toLowerCase());
                nightTile.onActionDone();
            }

            // Opens the nearby share screen through the tile's launch method with its lower-cased
            // label.
            if (bean.label.equals(context.getString(R.string.nearby_share))) {
                SettingsLauncherTile nearbyShareTile = toggles.nearbyShareTile;
                Intent nearbyShareIntent = new Intent(StringUtils.decode("", ""));
                nearbyShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                nearbyShareTile.launch(nearbyShareIntent, nearbyShareTile.getNearbyShareLabel().toLowerCase(Locale.ROOT));
                nearbyShareTile.onActionDone();
            }

            // Same lookup as the bedtime branch: the last pendingItems entry whose label matches
            // the focus mode label wins, otherwise a fixed intent is used.
            if (bean.label.equals(context.getString(R.string.focus_mode))) {
                SettingsLauncherTile focusTile = toggles.focusModeTile;
                AppApplication appApp = (AppApplication) focusTile.context;
                ArrayList items = appApp.pendingItems;
                Intent focusIntent;
                if (items != null) {
                    focusIntent = null;
                    for (TitleBean titleBean : (ArrayList<TitleBean>) items) {
                        startAnim = titleBean.label;
                        if (startAnim.equalsIgnoreCase(focusTile.getFocusModeLabel())) {
                            focusIntent = titleBean.intent;
                        }
                    }
                } else {
                    focusIntent = null;
                }

                if (focusIntent == null) {
                    focusIntent = new Intent(StringUtils.decode("", ""));
                }

                focusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                focusTile.launch(focusIntent, focusTile.getFocusModeLabel().toLowerCase(Locale.ROOT));
                focusTile.onActionDone();
            }

            if (bean.label.equals(context.getString(R.string.screen_cast))) {
                // The screen cast screen is started by sending a PendingIntent instead of calling
                // startActivity directly.
                BaseTile screenCastTile = toggles.screenCastTile;
                Context castContext = screenCastTile.context;
                try {
                    Intent screenCast = new Intent(StringUtils.decode("", ""));
                    // MULTIPLE_TASK together with NEW_TASK lets the activity start as a new task
                    // even if one already exists.
                    screenCast.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // Request code 0 and FLAG_IMMUTABLE; recent Android releases require every
                    // PendingIntent to state its mutability.
                    PendingIntent pendingIntent = PendingIntent.getActivity(castContext, 0, screenCast, PendingIntent.FLAG_IMMUTABLE);
                    pendingIntent.send();
                } catch (Exception e) {
                    Toast.makeText(castContext, R.string.act_not_find, Toast.LENGTH_SHORT).show();
                }

                screenCastTile.onActionDone();
            }

            if (bean.label.equals(context.getString(R.string.nfc))) {
                WirelessTile nfcTile = toggles.nfcTile;
                nfcTile.getClass();
                String feature = StringUtils.decode("", "");
                // Launches only when the device reports the feature and the tile holds an NFC
                // adapter in extra; onActionDone still runs when either check fails.
                if (nfcTile.context.getPackageManager().hasSystemFeature(feature) && (NfcAdapter) nfcTile.extra != null) {
                    Intent nfcIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        nfcIntent = new Intent(StringUtils.decode("", ""));
                    } else {
                        nfcIntent = new Intent(StringUtils.decode("", ""));
                    }
                    nfcIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    nfcTile.launch(nfcIntent, nfcTile.getNfcLabel().toLowerCase(Locale.ROOT));
                }
                nfcTile.onActionDone();
            }

            if (bean.label.equals(context.getString(R.string.screen_time))) {
                BaseTile screenTimeoutTile = toggles.screenTimeoutTile;
                Context tileContext = screenTimeoutTile.context;
                // The timeout changes only when the tile's isPermitted check passes.
                if (screenTimeoutTile.isPermitted()) {
                    int timeout;
                    try {
                        // A missing setting is treated as 0, which falls in the first range and
                        // moves the timeout to 30 s.
                        timeout = Settings.System.getInt(tileContext.getContentResolver(), StringUtils.decode("", ""));
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                        timeout = 0;
                    }

                    // Step to the next screen timeout; after the longest one it starts again at 15 s
                    if (timeout >= 0 && timeout <= 15000) {
                        startAnim = StringUtils.decode("", "");
                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), 30000);
                        bean.startAnim = startAnim;
                        screenTimeoutTile.notifyChanged(index);
                    } else if (timeout >= 16000 && timeout <= 30000) {
                        startAnim = StringUtils.decode("", "");
                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), 60000);
                        bean.startAnim = startAnim;
                        screenTimeoutTile.notifyChanged(index);
                    } else if (timeout >= 31000 && timeout <= 60000) {
                        startAnim = StringUtils.decode("", "");
                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), 120000);
                        bean.startAnim = startAnim;
                        screenTimeoutTile.notifyChanged(index);
                    } else if (timeout >= 61000 && timeout <= 120000) {
                        String startAnimation = StringUtils.decode("", "");
                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), 300000);
                        bean.startAnim = startAnimation;
                        screenTimeoutTile.notifyChanged(index);
                    } else if (timeout >= 120000 && timeout <= 300000) {
                        startAnim = StringUtils.decode("", "");
                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), 600000);
                        bean.startAnim = startAnim;
                        screenTimeoutTile.notifyChanged(index);
                    } else if (timeout >= 300000 && timeout <= 600000) {
                        startAnim = StringUtils.decode("", "");
                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), 6000000);
                        bean.startAnim = startAnim;
                        screenTimeoutTile.notifyChanged(index);
                    } else {
                        startAnim = StringUtils.decode("", "");
                        int nextTimeout;
                        // Only values from 600001 to 6000000 wrap to 15000; any other value, such
                        // as 7000000, is written back unchanged.
                        if (timeout >= 600000 && timeout <= 6000000) {
                            nextTimeout = 15000;
                        } else {
                            nextTimeout = timeout;
                        }

                        Settings.System.putInt(tileContext.getContentResolver(), StringUtils.decode("", ""), nextTimeout);
                        bean.startAnim = startAnim;
                        screenTimeoutTile.notifyChanged(index);
                    }
                }
            }

            // Hands the tile's lower-cased screen recording label to launch, then calls
            // onActionDone.
            if (bean.label.equals(context.getString(R.string.screen_recording))) {
                Intent recordIntent = null;
                SettingsLauncherTile screenRecordTile = toggles.screenRecordTile;
                screenRecordTile.launch(recordIntent, screenRecordTile.getScreenRecordLabel().toLowerCase(Locale.ROOT));
                screenRecordTile.onActionDone();
            }

            if (bean.label.equals(context.getString(R.string.switch_sim))) {
                SimTile simTile = toggles.simTile;
                Context tileContext = simTile.context;

                try {
                    // The SIM tile supplies a prepared intent; when it has none, or starting it
                    // throws, the same not-found toast is shown.
                    Intent simIntent = simTile.simIntent;
                    if (simIntent != null) {
                        tileContext.startActivity(simIntent);
                    } else {
                        Toast.makeText(tileContext, R.string.act_not_find, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(tileContext, R.string.act_not_find, Toast.LENGTH_SHORT).show();
                }
                // onActionDone runs whether or not the SIM activity started.
                simTile.onActionDone();
            }

            if (bean.label.equals(context.getString(R.string.screen_short))) {
                BaseTile screenshotTile = toggles.screenshotTile;
                Context shotContext = screenshotTile.context;
                // On Android 9 and later a task is posted to the main looper for 500 ms later;
                // older releases only get a not-supported toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    new Handler(Looper.getMainLooper()).postDelayed(new b_2(screenshotTile, 12), 500L);
                } else {
                    Toast.makeText(shotContext, R.string.action_not_support, Toast.LENGTH_SHORT).show();
                }

                // Hide the island while the screenshot is taken and bring it back afterwards
                AppApplication host = (AppApplication) shotContext;
                // INVISIBLE rather than GONE keeps both views' layout space, so the layout does
                // not shift while they are hidden.
                host.topContainer.setVisibility(View.INVISIBLE);
                host.controlsLayout.setVisibility(View.INVISIBLE);
                // new Handler() uses the calling thread's looper, which is the main thread for a
                // click; the 2000 ms delay fires well after the 500 ms screenshot task.
                new Handler().postDelayed(new DelayedTask(host, 15), 2000L);
            }

            if (bean.label.equals(context.getString(R.string.settings))) {
                // The toggle controller's task is posted for 200 ms later rather than run now, and
                // the animation name below is set straight away.
                new Handler().postDelayed(new b_2(toggles, 11), 200L);
                bean.startAnim = StringUtils.decode("", "");
            }

            if (bean.label.equals(context.getString(R.string.zen))) {
                WirelessTile zenTile = toggles.zenTile;
                // The zen tile keeps its intent in extra, which is cast to Intent for launch along
                // with a fixed lower-cased label.
                zenTile.launch((Intent) zenTile.extra, StringUtils.decode("", "").toLowerCase(Locale.ROOT));
                zenTile.onActionDone();
            }
            ((AppApplication) context).controlMenu.controllerAdapter.notifyItemChanged(index);
        }

    }
}
