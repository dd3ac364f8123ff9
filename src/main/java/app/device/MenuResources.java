/*
 * Lists the power menu's quick controls as three arrays indexed alike: entry i of titles, icons
 * and startAnims describes one control. A control added to one array must be added at the same
 * index in the others. startAnims is filled in the static block.
 */
package app.device;

import com.gartatra.lntelli.lsland.R;

import app.util.StringUtils;

/**
 * The quick controls the power menu offers (ControllerSelectActivity), as parallel arrays:
 * the title, the Lottie icon in res/raw, and the pair of Lottie markers the icon is played between.
 */
public final class MenuResources {

    // Joins a marker pair the way the adapters split it again (the separator is a hidden string)
    private static String markers(String start, String end) {
        return start + StringUtils.decode("", "") + end;
    }

    public static final int[] titles = new int[]{
            R.string.torch, R.string.wifi, R.string.rotation, R.string.ring, R.string.location,
            R.string.phone_data, R.string.wallpapers, R.string.hotspots, R.string.bluetooth,
            R.string.brightness, R.string.clock, R.string.fly_mode, R.string.bedtime_mode,
            R.string.power_saver, R.string.camera, R.string.data_keeper, R.string.night_mode,
            R.string.nearby_share, R.string.focus_mode, R.string.screen_cast, R.string.nfc,
            R.string.screen_time, R.string.screen_recording, R.string.switch_sim,
            R.string.screen_short, R.string.settings, R.string.zen
    };

    public static final int[] icons = new int[]{
            R.raw.torch_ios, R.raw.wifi04, R.raw.rotation_ios, R.raw.sound, R.raw.location_ios,
            R.raw.mobile_data_ios, R.raw.gallery, R.raw.hotspot_ios, R.raw.bluetooth,
            R.raw.lightless, R.raw.alarm_clock, R.raw.airplane, R.raw.bedtime,
            R.raw.battery_saver, R.raw.camera_ios, R.raw.data_protection, R.raw.dark_mode,
            R.raw.nearbyshare, R.raw.focus, R.raw.screen_cast, R.raw.nfc_ios,
            R.raw.screen_time, R.raw.screen_record, R.raw.sim_card,
            R.raw.screenshot, R.raw.sys_settings, R.raw.zen_mode
    };

    /**
     * Sized from titles, so it always has one entry per title; icons has no such tie and must be
     * kept the same length by hand (27 entries each now).
     */
    public static final String[] startAnims = new String[titles.length];

    static {
        for (int i = 0; i < startAnims.length; i++) {
            // Every control gets the same pair, playing its icon between the "off" and "on"
            // markers.
            startAnims[i] = markers("off", "on");
        }
    }

    private MenuResources() {
    }
}
