/*
 * Ad-show listener that finishes the Activity held as target for kinds 9 and 10 once the ad is
 * gone; other kinds do nothing. A failed show forwards to onDismissed, so the screen still closes.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;

import app.ads.AdShowListener;

// R8 merged class (app kinds only here): kinds 9 (InstructionsActivity) and 10 (ApertureSetupActivity)
// finish their screen once the interstitial has closed or failed to show. app/tasks/TaskRunnable builds
// kinds 4 and 5 (Unity SCAR load listeners) with itself as target.
public final class f_2 implements AdShowListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismissed() {
        switch (kind) {
            case 9:
            case 10:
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
