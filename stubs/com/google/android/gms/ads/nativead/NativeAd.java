// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): a loaded native ad; the stand-in
// serves no creative, so its assets are empty.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public String getHeadline() {
        // Always null in this stub; the SDK's NativeAd gives the loaded ad's headline text.
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
