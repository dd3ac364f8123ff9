/*
 * Pairs a loaded interstitial with the placement it was loaded for. Both fields are public and
 * stay null until assigned, so the getters can return null.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.admob;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// A loaded interstitial and the placement it was loaded for.
public class IsInsertInfo {

    public IsAdUnited isAdUnited;
    public InterstitialAd insertAd;

    public IsAdUnited getIsAdUnited() {
        return isAdUnited;
    }

    public InterstitialAd getInsertAd() {
        return insertAd;
    }
}
