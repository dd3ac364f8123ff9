// Stand-in for com.unity3d.scar.adapter.v1950.ScarAdapter (Unity Ads SCAR adapter): called members only.
package com.unity3d.scar.adapter.v1950;

import java.util.Map;

public class ScarAdapter {
    public Map<String, Object> _loadedAds;
}
