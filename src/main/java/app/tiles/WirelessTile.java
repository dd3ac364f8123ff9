/*
 * Tile for radio-style settings that carries one untyped extra chosen per tile, and titles
 * Bluetooth and NFC through the cached system label.
 */
package app.tiles;

import android.content.Context;

import app.device.HeadsetBatteryHelper;
import app.util.StringUtils;

// Bluetooth, NFC (extra: the NfcAdapter) and do-not-disturb (extra: the Intent of its panel).
public final class WirelessTile extends BaseTile {
    /**
     * Callers cast it back to what was passed. It may be null, as for Bluetooth, or when
     * NfcAdapter.getDefaultAdapter found no adapter.
     */
    public final Object extra;

    public WirelessTile(Context context, HeadsetBatteryHelper helper, Object extra) {
        super(context, helper);
        this.extra = extra;
    }

    public final String getBluetoothLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public final String getNfcLabel() {
        return cachedLabel(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
    }
}
