/*
 * Listens to ad events for one ad unit. Impressions are logged through the analytics trackers.
 * Clicks raise the shared click count held in AdManager and write it to the MMKV store, so the cap
 * survives restarts. Load, open and close events do nothing.
 */
package app.ads;

import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import app.device.AnalyticsTracker;
import app.device.AppConfig;
import app.util.StringUtils;

public final class AdEventListener extends AdListener {

    public final AnalyticsTracker tracker = AnalyticsTracker.getDefault();
    public final AdManager manager;
    public final IsAdUnited adUnit;
    public final String eventKey = StringUtils.decode("", "");

    public AdEventListener(AdManager manager, IsAdUnited adUnit) {
        this.manager = manager;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAdImpression() {
        // Logged through the default tracker, while the last event below goes through the
        // manager's tracker.
        tracker.logStringEvent(StringUtils.decode("", ""), eventKey);
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        adUnit.getAdKey();
        manager.tracker.logStringEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    @Override
    public final void onAdClicked() {
        // InterstitialShowCallback raises the same counter; once it reaches 5, AdManager.loadAll
        // and getCachedInterstitial stop serving interstitials.
        manager.clickCount++;
        AppConfig.store.encode(StringUtils.decode("", ""), manager.clickCount);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        Objects.toString(e);
    }

    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdOpened() {}

    @Override
    public final void onAdClosed() {}
}
