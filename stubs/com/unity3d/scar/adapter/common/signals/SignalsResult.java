// Stand-in for com.unity3d.scar.adapter.common.signals.SignalsResult (Unity Ads SCAR adapter).
package com.unity3d.scar.adapter.common.signals;

import java.util.HashMap;
import java.util.Map;

public class SignalsResult {
    public Map<String, String> getSignalsMap() {
        return new HashMap<>();
    }

    public String getErrorMessage() {
        return null;
    }
}
