/*
 * Attached by AdManager.showInterstitial to one interstitial. It logs the show with its placement
 * and counts clicks toward the manager's cap. When the ad closes, it drops the ad from the cache,
 * reloads a unit and notifies the caller's listener.
 */
package app.ads;

import android.os.Bundle;

import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.device.AnalyticsTracker;
import app.device.AppConfig;
import app.util.StringUtils;

public final class InterstitialShowCallback extends FullScreenAdCallback {

    public final AdManager manager;
    public final String placement;
    public final IsAdUnited adUnit;
    public final AdShowListener listener;

    public InterstitialShowCallback(AdManager manager, String adKey, String placement, IsAdUnited adUnit, AdShowListener listener, InterstitialAd ad) {
        super(adKey);
        this.manager = manager;
        this.placement = placement;
        this.adUnit = adUnit;
        this.listener = listener;
    }

    @Override
    public final void onDismissed() {
        // A shown ad cannot be shown again, so its cache entry is removed before a reload is
        // requested.
        manager.loadedAds.remove(adUnit.getAdKey());
        String last = adUnit.getAdKey().substring(adUnit.getAdKey().length() - 1);
        Pattern pattern = Pattern.compile(StringUtils.decode("", ""));
        Matcher matcher = pattern.matcher(last);
        IsAdUnited nextUnit = adUnit;
        // When the key's last character matches the pattern, the last two characters are cut off
        // to reach the base key's unit; otherwise the same unit is reloaded.
        if (matcher.matches()) {
            nextUnit = IsAdUnited.fromKey(adUnit.getAdKey().substring(0, adUnit.getAdKey().length() - 2));
        }
        // Only style 2 units reload, while a non-null listener is notified in every case.
        if (nextUnit != null && adUnit.getStyle() == 2) {
            manager.loadInterstitial(nextUnit);
        }
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public final void onShown() {
        AnalyticsTracker analyticsTracker = manager.tracker;
        String eventName = StringUtils.decode("", "");
        String paramKey = StringUtils.decode("", "");
        Bundle bundle = new Bundle();
        String name = AnalyticsTracker.sanitizeName(eventName);
        // The placement passed to showInterstitial is the event's only parameter.
        bundle.putString(AnalyticsTracker.sanitizeName(paramKey), placement);
        analyticsTracker.analytics.logEvent(name, bundle);
    }

    @Override
    public final void onShowFailed() {
        if (listener != null) {
            listener.onShowFailed();
        }
    }

    @Override
    public final void onUserClick() {
        // Same counter that AdEventListener raises; at 5 the manager serves no more interstitials.
        manager.clickCount++;
        AppConfig.store.encode(StringUtils.decode("", ""), manager.clickCount);
    }
}
