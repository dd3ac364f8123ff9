package androidx.core.app;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.widget.NativeAdContainer;

// R8-merged callback (d = captured object, kind). Kind 7: the quick-tile callback MenuController hands to
// SysControllersAdapter (d = MenuController; QuickTileHolder.onClick runs the tile with it). Kind 8: the end of
// SettingsFragment's remote-config fetch (d = SettingsFragment). Kind 10: the home native ad loaded
// (d = NativeAdContainer).
public final class f_2 implements OnCompleteListener, NativeAd.OnNativeAdLoadedListener {
    public final Object d;
    public final int kind;

    public f_2(Object d, int kind) {
        this.d = d;
        this.kind = kind;
    }

    // kind 8: the remote-config fetch ended; a failed fetch is reported
    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful() && task.getException() != null) {
            task.getException().printStackTrace();
        }
    }

    // kind 10: the container shows the ad
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        ((NativeAdContainer) d).setNativeAd(ad);
    }
}
