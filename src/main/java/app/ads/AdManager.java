/*
 * Central singleton for Google Mobile Ads. It initializes the SDK, keeps a persisted click count
 * that resets after 12 hours and caps interstitials at 5 clicks, and caches loaded interstitials
 * by ad key. loadInterstitial and loadAll start loads, and InterstitialLoadListener fills
 * loadedAds with the results; getCachedInterstitial then picks a cached ad, and showInterstitial
 * shows it with an InterstitialShowCallback that removes it again. The single app open ad lives in
 * appOpenAd, filled by AppOpenLoadListener and cleared by SplashAdCallback. These listeners change
 * clickCount, loadedAds and appOpenAd directly.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsInsertInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ads.reward.AdCallbackAdapter;
import app.device.AnalyticsTracker;
import app.device.AppConfig;
import app.util.StringUtils;

public final class AdManager {

    public static final String logTag;
    public static AdManager instance;
    public final Context appContext;
    public final AnalyticsTracker tracker;
    public final AdRequest adRequest;
    /**
     * Maps an ad key to its loaded InterstitialAd; the map is a raw type, so readers cast what
     * they get.
     */
    public final HashMap loadedAds = new HashMap();
    /**
     * Read by loadInterstitial with the ad id as key and 0 as the default.
     */
    public final HashMap lastLoadTimes = new HashMap();
    // Persisted click count; no interstitials are served once it reaches 5
    public int clickCount;
    /**
     * Set by SplashAdCallback while the app open ad is on screen.
     */
    public boolean loading = false;
    /**
     * Non-null means an app open ad is ready; loadAppOpen does nothing until SplashAdCallback sets
     * this back to null.
     */
    public AppOpenAd appOpenAd = null;

    static {
        StringUtils.decode("", "");
        logTag = StringUtils.decode("", "");
    }

    public AdManager(Context context) {
        StringUtils.decode("", "");
        appContext = context.getApplicationContext();
        // An initialization error is printed and construction goes on.
        try {
            MobileAds.initialize(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adRequest = new AdRequest.Builder().build();
        MMKV mmkv = AppConfig.store;
        clickCount = mmkv.decodeInt(StringUtils.decode("", ""), 0);
        long clickTime = mmkv.decodeLong(StringUtils.decode("", ""));
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        long now = System.currentTimeMillis();
        // A zero count starts a new window at the current time; otherwise a window older than
        // 43,200,000 ms (12 hours) resets the count. Example: 3 clicks in a window that began 13
        // hours ago become 0 and a new window starts; the same 3 clicks 2 hours in stay at 3.
        if (clickCount == 0L) {
            mmkv.encode(StringUtils.decode("", ""), System.currentTimeMillis());
        } else if (now - clickTime > 43200000L) {
            mmkv.encode(StringUtils.decode("", ""), System.currentTimeMillis());
            clickCount = 0;
            mmkv.encode(StringUtils.decode("", ""), clickCount);
        }
        tracker = AnalyticsTracker.getInstance(context);
        List<String> testIds = Arrays.asList(new String[]{StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", "")});
        // Three test device ids are registered with the SDK once, when the singleton is built.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testIds).build());
    }

    public static AdManager getInstance(Context context) {
        // Only the first context passed in is used, and only its application context is kept, so
        // no Activity is held.
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public final void loadAll(IsAdUnited... units) {
        // Nothing loads once 5 clicks are counted or when no unit is given.
        if (clickCount >= 5 || units.length == 0) {
            return;
        }
        for (IsAdUnited unit : units) {
            loadInterstitial(unit);
        }
    }

    public final void loadAppOpen(IsAdUnited adUnit) {
        if (appOpenAd != null) {
            return;
        }
        AppOpenLoadListener listener = new AppOpenLoadListener(this);
        String adId = adUnit.getAdId();
        AppOpenAd.load(appContext, adId, adRequest, 1, listener);
    }

    public final void showInterstitial(Activity activity, IsInsertInfo insertInfo, AdShowListener listener, String placement) {
        // insertInfo must hold an ad, as it does when it comes non-null from
        // getCachedInterstitial.
        InterstitialAd ad = insertInfo.getInsertAd();
        IsAdUnited adUnit = insertInfo.getIsAdUnited();
        ad.setOnPaidEventListener(new AdCallbackAdapter(StringUtils.decode("", ""), 16));
        // The callbacks are attached before show so that the first events reach them.
        ad.setFullScreenContentCallback(new InterstitialShowCallback(this, StringUtils.decode("", ""), placement, adUnit, listener, ad));
        ad.show(activity);
    }

    public final IsInsertInfo getCachedInterstitial(IsAdUnited request) {
        if (clickCount >= 5) {
            return null;
        }
        if (request != null) {
            // Look up the base key first, then its numbered fallback keys
            String baseKey = request.getAdKey();
            InterstitialAd cachedAd = null;
            IsAdUnited resolvedUnit = null;
            // Example: with no ad under the base key but one under the first numbered key, the
            // loop stops at i = 1 and returns that ad with the unit built from that key.
            for (int i = 0; i < 3; i++) {
                if (i == 0) {
                    cachedAd = (InterstitialAd) loadedAds.get(baseKey);
                    resolvedUnit = IsAdUnited.fromKey(baseKey);
                } else {
                    cachedAd = (InterstitialAd) loadedAds.get(baseKey + StringUtils.decode("", "") + i);
                    resolvedUnit = IsAdUnited.fromKey(baseKey + StringUtils.decode("", "") + i);
                }
                if (cachedAd != null) {
                    break;
                }
            }
            // A found ad is dropped if no unit exists for its key.
            if (cachedAd != null && resolvedUnit != null) {
                StringUtils.decode("", "");
                resolvedUnit.getAdKey();
                IsInsertInfo insertInfo = new IsInsertInfo();
                insertInfo.isAdUnited = resolvedUnit;
                insertInfo.insertAd = cachedAd;
                return insertInfo;
            }
            return null;
        }
        return null;
    }

    public final void loadInterstitial(IsAdUnited adUnit) {
        // Each load builds its own request instead of using the shared adRequest.
        AdRequest request = new AdRequest.Builder().build();
        long now = System.currentTimeMillis();
        long lastTime = ((Long) lastLoadTimes.getOrDefault(adUnit.getAdId(), 0L)).longValue();
        // Skip while a cached ad exists and the last load was less than an hour ago
        if (loadedAds.get(adUnit.getAdKey()) != null && now - lastTime < 3600000L) {
            return;
        }
        InterstitialLoadListener listener = new InterstitialLoadListener(this, adUnit);
        String adId = adUnit.getAdId();
        InterstitialAd.load(appContext, adId, request, listener);
    }
}
