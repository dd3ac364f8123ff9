/*
 * Receives the result of AdManager.loadAppOpen. A loaded ad goes into the manager's appOpenAd
 * slot, which blocks further loads until SplashAdCallback clears it. A failure leaves the slot
 * empty, so a later call can retry.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.util.StringUtils;

public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdManager manager;

    public AppOpenLoadListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        manager.appOpenAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        e.getMessage();
    }
}
