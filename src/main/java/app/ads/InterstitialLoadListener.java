/*
 * Handles the result of one interstitial load started by AdManager.loadInterstitial. Success
 * caches the ad under its unit's key. Failure drops any cached ad for that key and may start
 * loading the next key in a numbered chain.
 */
package app.ads;

import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.StringUtils;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final AdManager manager;
    public final IsAdUnited adUnit;

    public InterstitialLoadListener(AdManager manager, IsAdUnited adUnit) {
        this.manager = manager;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Replaces any earlier ad under the same key; getCachedInterstitial reads this map.
        manager.loadedAds.put(adUnit.getAdKey(), ad);
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        adUnit.getAdKey();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        manager.loadedAds.remove(adUnit.getAdKey());
        // Fall back to the next numbered ad key, at most two fallbacks
        String last = adUnit.getAdKey().substring(adUnit.getAdKey().length() - 1);
        Pattern pattern = Pattern.compile(StringUtils.decode("", ""));
        Matcher matcher = pattern.matcher(last);
        int next = 0;
        String baseKey;
        // When the last character matches the pattern, it is parsed as the current number and cut
        // off to get the base; otherwise the separator is appended to the whole key and numbering
        // starts from 0.
        if (matcher.matches()) {
            next = Integer.parseInt(last);
            baseKey = adUnit.getAdKey().substring(0, adUnit.getAdKey().length() - 1);
        } else {
            baseKey = adUnit.getAdKey() + StringUtils.decode("", "");
        }
        next++;
        // Example: a failing key ending in 1 gives next = 2, and base + 2 is loaded; a key ending
        // in 2 gives 3, and the chain stops.
        if (next <= 2) {
            IsAdUnited nextUnit = IsAdUnited.fromKey(baseKey + next);
            // The chain continues only for style 2 units, and only if a unit exists for the new
            // key.
            if (nextUnit != null && adUnit.getStyle() == 2) {
                manager.loadInterstitial(nextUnit);
            }
        }
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        adUnit.getAdKey();
        StringUtils.decode("", "");
        e.getMessage();
    }
}
