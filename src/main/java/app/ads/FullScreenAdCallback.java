/*
 * Base class for full-screen ad callbacks. It logs clicks and impressions with the ad key and
 * passes dismissal, show failure and showing on to abstract hooks that subclasses implement.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.device.AnalyticsTracker;
import app.util.StringUtils;

public abstract class FullScreenAdCallback extends FullScreenContentCallback {

    public final AnalyticsTracker tracker = AnalyticsTracker.getDefault();
    public final String adKey;

    public FullScreenAdCallback(String adKey) {
        this.adKey = adKey;
    }

    @Override
    public final void onAdClicked() {
        tracker.logStringEvent(StringUtils.decode("", ""), adKey);
        onUserClick();
    }

    /**
     * Hook run after a click is logged; it is empty here, and InterstitialShowCallback overrides
     * it to count clicks.
     */
    public void onUserClick() {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        onDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError e) {
        onShowFailed();
    }

    @Override
    public final void onAdImpression() {
        tracker.logStringEvent(StringUtils.decode("", ""), adKey);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onShown();
    }

    public abstract void onDismissed();
    public abstract void onShown();
    public abstract void onShowFailed();
}
