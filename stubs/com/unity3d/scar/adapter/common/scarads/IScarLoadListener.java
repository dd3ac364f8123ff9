// Stand-in for com.unity3d.scar.adapter.common.scarads.IScarLoadListener (Unity Ads SCAR adapter, not served here):
// library internals only; called members only.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}
