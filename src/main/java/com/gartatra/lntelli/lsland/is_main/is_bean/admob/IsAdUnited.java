/*
 * Fixed table of ad placements, each with a lookup key, a unit id and a style number. fromKey maps
 * a stored key back to its placement.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.admob;

// The app's ad placements: cache key, AdMob unit id (Google's public test units) and style
// (2 = interstitial that reloads after it is shown or fails).
public enum IsAdUnited {
    APP_OPEN("app_open", "ca-app-pub-3940256099942544/9257395921", 0),
    HOME_NATIVE("home_native", "ca-app-pub-3940256099942544/2247696110", 1),
    /**
     * Three placements share this unit id and differ only by key, so lookups must use the key,
     * never the id.
     */
    INTERSTITIAL("interstitial", "ca-app-pub-3940256099942544/1033173712", 2),
    BACK_INSERT("back_insert", "ca-app-pub-3940256099942544/1033173712", 2),
    VISIBILITY_INSERT("visibility_insert", "ca-app-pub-3940256099942544/1033173712", 2);

    private final String adKey;
    private final String adId;
    private final int style;

    IsAdUnited(String adKey, String adId, int style) {
        this.adKey = adKey;
        this.adId = adId;
        this.style = style;
    }

    public static IsAdUnited fromKey(String key) {
        for (IsAdUnited unit : values()) {
            if (unit.adKey.equals(key)) {
                return unit;
            }
        }
        // An unknown or null key returns null instead of throwing, so callers must check the
        // result.
        return null;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getAdId() {
        return adId;
    }

    public int getStyle() {
        return style;
    }
}
