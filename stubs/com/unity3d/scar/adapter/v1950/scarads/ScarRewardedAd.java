// Stand-in for com.unity3d.scar.adapter.v1950.scarads.ScarRewardedAd (Unity Ads SCAR adapter).
package com.unity3d.scar.adapter.v1950.scarads;

public class ScarRewardedAd {
    public void loadAd(Object listener) {
    }
}
