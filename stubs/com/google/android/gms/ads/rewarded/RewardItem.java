// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK): only named as a parameter type.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
