// Stand-in for com.unity3d.scar.adapter.common.scarads.ScarAdMetadata (Unity Ads SCAR adapter): called members only.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    public String getPlacementId() {
        return null;
    }
}
