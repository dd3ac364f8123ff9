// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served here): plain, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }

    /**
     * Both methods do nothing, so no configuration reaches later requests, unlike the SDK.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
