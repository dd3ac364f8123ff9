// Stand-in for com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener (Unity Ads SCAR adapter): called members only.
package com.unity3d.scar.adapter.v2000.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarRewardedAdListenerWrapper;

public class ScarRewardedAdListener {
    public IScarRewardedAdListenerWrapper _adListenerWrapper;
}
