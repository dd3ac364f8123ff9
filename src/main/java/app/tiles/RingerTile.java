/*
 * Titles the ringer tile from the audio service's current ringer mode: silent and vibrate get
 * their own string resources, and every other mode gets the ring text.
 */
package app.tiles;

import android.content.Context;
import android.media.AudioManager;

import com.gartatra.lntelli.lsland.R;

import app.device.HeadsetBatteryHelper;

// The ringer: sound, vibrate or silent.
public final class RingerTile extends BaseTile {

    public RingerTile(Context context, HeadsetBatteryHelper helper) {
        super(context, helper);
    }

    public final String getRingerTitle() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an audio service the mode counts as normal, so the title falls back to the ring
        // text instead of failing.
        int mode = audioManager == null ? AudioManager.RINGER_MODE_NORMAL : audioManager.getRingerMode();
        if (mode == AudioManager.RINGER_MODE_SILENT) {
            return context.getString(R.string.silent);
        }
        if (mode == AudioManager.RINGER_MODE_VIBRATE) {
            return context.getString(R.string.vibrate);
        }
        return context.getString(R.string.ring);
    }
}
