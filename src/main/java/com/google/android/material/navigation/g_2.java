/*
 * Ad-show listener that finishes the Activity held as target for kind 9 once the ad is gone; every
 * other kind does nothing. onShowFailed forwards to onDismissed, so a failed show still closes the
 * screen.
 */
package com.google.android.material.navigation;

import android.app.Activity;

import app.ads.AdShowListener;

// R8 merged class (app kinds only here): kind 9 (CallInSetupActivity) finishes its screen once the
// interstitial has closed or failed to show. app/tasks/TaskRunnable builds kinds 5, 6 and 7 (Unity SCAR
// load listeners) with itself as target.
public final class g_2 implements AdShowListener {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismissed() {
        switch (kind) {
            case 9:
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowFailed() {
        onDismissed();
    }
}
