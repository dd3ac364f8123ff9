// Stand-in for com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAd (Unity Ads SCAR adapter).
package com.unity3d.scar.adapter.v2100.scarads;

public class ScarInterstitialAd {
    public void loadAd(Object listener) {
    }
}
