/*
 * Builds the network-operator settings intent once and keeps it only when some activity resolves
 * it, so callers test simIntent for null before offering the tile.
 */
package app.tiles;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.device.HeadsetBatteryHelper;

// The SIM switch: opens the SIM / mobile network settings (null when the device has none).
public final class SimTile extends BaseTile {
    public final Intent simIntent;

    public SimTile(Context context, HeadsetBatteryHelper helper) {
        super(context, helper);
        Intent intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The check runs only at construction, so later app changes are not seen.
        simIntent = context.getPackageManager().resolveActivity(intent, 0) != null ? intent : null;
    }
}
