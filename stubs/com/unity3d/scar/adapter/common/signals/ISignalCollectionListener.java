// Stand-in for com.unity3d.scar.adapter.common.signals.ISignalCollectionListener (Unity Ads SCAR adapter).
package com.unity3d.scar.adapter.common.signals;

public interface ISignalCollectionListener {
    void onSignalsCollected(String signals);
    void onSignalsCollectionFailed(String errorMessage);
}
