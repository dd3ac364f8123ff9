// Stand-in for com.unity3d.scar.adapter.v1950.scarads.ScarInterstitialAd (Unity Ads SCAR adapter): called members only.
package com.unity3d.scar.adapter.v1950.scarads;

public class ScarInterstitialAd {
    public void loadAd(Object listener) {
    }
}
