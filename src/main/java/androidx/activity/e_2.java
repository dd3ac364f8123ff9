package androidx.activity;

import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.SystemClock;

import app.core.NotificationBridgeService;
import app.notify.NotifyAdapter;
import app.notify.NotifyViewHolder;
import app.util.StringUtils;

// R8-merged Runnable (d = captured object, kind). Kind 25 (d = NotifyAdapter, its updateRunnable): while a media
// session plays, refreshes the media card (elapsed time, duration, progress) every second.
public final class e_2 implements Runnable {
    public final Object d;
    public final int kind;

    public e_2(Object d, int kind) {
        this.d = d;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25: {
                NotifyAdapter adapter = (NotifyAdapter) d;
                NotifyViewHolder holder = adapter.lastHolder;
                if (holder == null) {
                    return;
                }
                try {
                    if (adapter.mediaSessionManager == null) {
                        adapter.mediaSessionManager = (MediaSessionManager) adapter.context.getSystemService(StringUtils.decode("", ""));
                    }
                    for (MediaController mediaController : adapter.mediaSessionManager.getActiveSessions(new ComponentName(adapter.context.getApplicationContext(), NotificationBridgeService.class))) {
                        PlaybackState playbackState = mediaController.getPlaybackState();
                        if (playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING) {
                            long position = playbackState.getPosition() + (long) ((SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime()) * playbackState.getPlaybackSpeed());
                            long duration = adapter.getMediaDuration();
                            holder.binding.callNotifyCallMedia.setText(adapter.formatDuration(position));
                            holder.binding.callNotifyTvMediaDuration.setText(adapter.formatDuration(duration));
                            holder.binding.callNotifyPbSub.setMax((int) duration);
                            holder.binding.callNotifyPbSub.setProgress((int) position);
                            // each bind of the card posts this runnable again: keep one chain of updates
                            adapter.handler.removeCallbacks(this);
                            adapter.handler.postDelayed(this, 1000);
                            return;
                        }
                    }
                } catch (Exception e) {
                    // no media sessions to read: the updates stop
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
