/*
 * Provides battery and UI helpers for a headset feature. getBondedHeadsetBattery walks the bonded
 * Bluetooth devices and asks each one for a battery level through reflection. getBatteryIcon maps
 * that level to one of eleven drawables in steps of ten. Static helpers format a timestamp as
 * relative text, start or stop HeadsetService, and return a sorted copy of a list. Instance
 * methods read the phone's battery and drive Lottie buttons: they tint the button with the on or
 * off colour, then play it between two named markers.
 */
package app.device;

import static android.text.format.DateUtils.DAY_IN_MILLIS;
import static android.text.format.DateUtils.HOUR_IN_MILLIS;
import static android.text.format.DateUtils.MINUTE_IN_MILLIS;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.BatteryManager;
import android.os.Build;

import androidx.appcompat.app.l_2;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.Marker;
import com.gartatra.lntelli.lsland.R;

import app.core.HeadsetService;
import app.sorting.SortComparator;
import app.util.StringUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

public final class HeadsetBatteryHelper {

    static {
        StringUtils.decode(""
                , ""
        );
    }

    /**
     * Each entry turns the gradient direction 45 degrees further than the previous one, covering
     * all eight Orientation values.
     */
    public final GradientDrawable.Orientation[] gradientOrientations = new GradientDrawable.Orientation[]{
            GradientDrawable.Orientation.TOP_BOTTOM,
            GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.TL_BR
    };
    public final Context context;
    public final AppConfig prefs;

    public HeadsetBatteryHelper(Context context) {
        this.context = context;
        prefs = AppConfig.getInstance();
    }

    /**
     * Returns null for timestamps in the future or non-positive ones. Otherwise it picks a bucket:
     * under 1 min, under 2 min, whole minutes under 50, a fixed text under 90 min, whole hours
     * under 24 h, a fixed text under 48 h, then whole days. For example, 125 minutes passes the
     * 90-minute test and gives 125/60 = 2 hours.
     */
    public static String formatTimeAgo(long timestamp) {
        long now = Calendar.getInstance().getTimeInMillis();
        if (timestamp > now || timestamp <= 0) {
            return null;
        }

        final long diff = now - timestamp;

        if (diff < MINUTE_IN_MILLIS) {
            return StringUtils.decode(""
                    , ""
            );
        } else if (diff < 2 * MINUTE_IN_MILLIS) {
            return StringUtils.decode(""
                    , ""
            );
        } else if (diff < 50 * MINUTE_IN_MILLIS) {
            // Integer division truncates, so 49 min 59 s reports 49.
            return diff / MINUTE_IN_MILLIS + StringUtils.decode(""
                    , ""
            );
        } else if (diff < 90 * MINUTE_IN_MILLIS) {
            return StringUtils.decode(""
                    , ""
            );
        } else if (diff < 24 * HOUR_IN_MILLIS) {
            return diff / HOUR_IN_MILLIS + StringUtils.decode(""
                    , ""
            );
        } else if (diff < 48 * HOUR_IN_MILLIS) {
            return StringUtils.decode(""
                    , ""
            );
        }
        return diff / DAY_IN_MILLIS + StringUtils.decode(""
                , ""
        );
    }

    /**
     * Acts only on Android 12 (API S) or later with a non-null context; on older versions it does
     * nothing. Any exception is printed and not rethrown.
     */
    public static void toggleService(Context ctx, boolean start) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ctx != null) {
            try {
                if (start) {
                    Intent intent = new Intent(ctx, HeadsetService.class);
                    intent.putExtra(StringUtils.decode(""
                                    , ""
                            ),
                            StringUtils.decode(""
                                    , ""
                            ));
                    // A service started this way must call startForeground within the system's
                    // time limit, or the system stops the app.
                    ContextCompat.startForegroundService(ctx, intent);
                } else {
                    ctx.stopService(new Intent(ctx, HeadsetService.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the items, then clears the input, so the caller's list ends up empty and only the
     * returned sorted copy holds the items.
     */
    public static ArrayList sortAndCopy(ArrayList inpList) {
        ArrayList outList = new ArrayList<>(inpList);
        inpList.clear();
        outList.sort(new SortComparator(7));
        return outList;
    }

    /**
     * A result of -1 is passed through as "no reading". Otherwise the level is divided by 10 with
     * integer division: 57 gives 5 (power05), 100 gives 10 (power10), and 0 to 9 give power00. Any
     * value above 109 matches no case and also falls back to power00.
     */
    public final int getBatteryIcon() {
        int batteryLevel = getBondedHeadsetBattery();
        if (batteryLevel == -1) {
            return -1;
        }
        batteryLevel /= 10;
        int icon = R.drawable.icon_ear_power00;
        icon = batteryLevel == 1 ? R.drawable.icon_ear_power01 : icon;
        icon = batteryLevel == 2 ? R.drawable.icon_ear_power02 : icon;
        icon = batteryLevel == 3 ? R.drawable.icon_ear_power03 : icon;
        icon = batteryLevel == 4 ? R.drawable.icon_ear_power04 : icon;
        icon = batteryLevel == 5 ? R.drawable.icon_ear_power05 : icon;
        icon = batteryLevel == 6 ? R.drawable.icon_ear_power06 : icon;
        icon = batteryLevel == 7 ? R.drawable.icon_ear_power07 : icon;
        icon = batteryLevel == 8 ? R.drawable.icon_ear_power08 : icon;
        icon = batteryLevel == 9 ? R.drawable.icon_ear_power09 : icon;
        icon = batteryLevel == 10 ? R.drawable.icon_ear_power10 : icon;
        return icon;
    }

    /**
     * Returns the first non-negative level among the bonded devices, in set iteration order. It
     * returns -1 when there is no adapter, when the permission is missing on API 31 and later,
     * when no device reports a level, or on any outer exception.
     */
    public final int getBondedHeadsetBattery() {
        int batteryLevel = -1;
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    String connect = StringUtils.decode(""
                            , ""
                    );
                    if (ContextCompat.checkSelfPermission(context, connect) != PackageManager.PERMISSION_GRANTED) {
                        return -1;
                    }
                }
                Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                for (BluetoothDevice pairedDevice : pairedDevices) {
                    try {
                        // The device is looked up again by address, and the decoded method is
                        // called on that object. A null result fails on unboxing and is caught
                        // like any other per-device failure.
                        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(pairedDevice.getAddress());
                        Method getBatteryLevel = device.getClass().getMethod(StringUtils.decode(""
                                , ""
                        ));
                        batteryLevel = (Integer) getBatteryLevel.invoke(device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A failed or negative reading keeps the search going with the next device.
                    if (batteryLevel >= 0) {
                        break;
                    }
                }
                return batteryLevel;
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    public final int getPhoneBattery() {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(StringUtils.decode(""
                , ""
        ));
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percentage.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * Adds a COLOR_FILTER value callback on the decoded key path; each call registers another
     * callback rather than replacing an earlier one.
     */
    public final void applyColorFilter(LottieAnimationView button, int color) {
        KeyPath keyPath = new KeyPath(StringUtils.decode(""
                , ""
        ));
        ColorFilter filter = LottieProperty.COLOR_FILTER;
        l_2 colorCallback = new l_2(this, color);
        button.addValueCallback(keyPath, filter, colorCallback);
    }

    public final void playMarkerAnimation(LottieAnimationView button, String
            markerStart,
            String markerEnd, boolean isOn) {
        // Returns without any change when the view or its composition is missing, or when either
        // marker name is absent from the composition.
        if (button == null || button.getComposition() == null) {
            return;
        }

        boolean hasStartMarker = false, hasEndMarker = false;
        for (Marker item :
                button.getComposition().getMarkers()) {
            if (item.matchesName(markerStart)) {
                hasStartMarker = true;
            }
            if (item.matchesName(markerEnd)) {
                hasEndMarker = true;
            }
        }
        if (!hasStartMarker || !hasEndMarker) {
            return;
        }
        // The tint is applied before the frame range is set, so the first frame shown already has
        // the chosen colour.
        if (isOn)
            applyColorFilter(button, context.getResources().getColor(R.color.btn_on, null));
        else
            applyColorFilter(button, context.getResources().getColor(R.color.btn_off, null));
        button.setMinAndMaxFrame(markerStart, markerEnd, false);
        // When both marker names are equal, only the range is set and nothing is played.
        if (markerStart.equals(markerEnd)) {
            return;
        }
        button.playAnimation();
    }

    public static final int noBattery = 0;

}
