/*
 * Full-screen callback for the app open ad held in AdManager. Showing the ad sets the manager's
 * loading flag and logs the placement. Closing it or failing to show it clears the flag, frees the
 * appOpenAd slot, preloads a replacement and completes the holder's callback.
 */
package app.ads;

import android.os.Bundle;

import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;

import app.device.AnalyticsTracker;
import pb.AdHolder;
import app.util.StringUtils;

public final class SplashAdCallback extends FullScreenAdCallback {

    public final AdManager manager;
    public final IsAdUnited adUnit;
    public final AdHolder holder;
    public final String placement;

    public SplashAdCallback(AdManager manager, String adKey, IsAdUnited adUnit, AdHolder holder, String placement) {
        super(adKey);
        this.manager = manager;
        this.adUnit = adUnit;
        this.holder = holder;
        this.placement = placement;
    }

    @Override
    public final void onShown() {
        // Stays true for the whole time the ad is on screen, until onDismissed clears it.
        manager.loading = true;
        String eventName = StringUtils.decode("", "");
        String paramKey = StringUtils.decode("", "");
        AnalyticsTracker analyticsTracker = manager.tracker;
        Bundle bundle = new Bundle();
        String name = AnalyticsTracker.sanitizeName(eventName);
        bundle.putString(AnalyticsTracker.sanitizeName(paramKey), placement);
        analyticsTracker.analytics.logEvent(name, bundle);
    }

    @Override
    public final void onDismissed() {
        manager.loading = false;
        // Must be cleared before loadAppOpen, which returns at once while an ad is held.
        manager.appOpenAd = null;
        // Preload the next app open ad
        manager.loadAppOpen(adUnit);
        // A null holder skips the completion call.
        if (holder != null) {
            holder.callback.onComplete();
        }
    }

    @Override
    public final void onShowFailed() {
        // A failed show takes the same path, so either way the holder completes and a new ad is
        // loaded.
        onDismissed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onShown();
    }
}
