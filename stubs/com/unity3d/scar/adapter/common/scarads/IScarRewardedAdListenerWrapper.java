// Stand-in for com.unity3d.scar.adapter.common.scarads.IScarRewardedAdListenerWrapper (Unity Ads SCAR adapter).
package com.unity3d.scar.adapter.common.scarads;

public interface IScarRewardedAdListenerWrapper {
    void onUserEarnedReward();
}
