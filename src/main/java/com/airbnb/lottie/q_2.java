/*
 * Animation update listener that branches on kind. Kinds 2 to 7 copy the animated float into the
 * alpha of one control-menu view. Every other kind copies the animated int into the island
 * window's width and pushes the window update. For kinds 3, 4, 6 and 7 the target is a
 * FadeSequenceListener, and the menu is reached by following one or two parent links back to the
 * MenuFadeListener at the start of the chain.
 */
package com.airbnb.lottie;

import android.animation.ValueAnimator;

import app.core.AppApplication;
import app.ui.FadeSequenceListener;
import app.ui.MenuController;
import app.ui.MenuFadeListener;

// R8-merged AnimatorUpdateListener (target, kind) holding the app's lambdas.
// 8: the island window widens with the animated width. 2-7: the control menu's fade chain, one view each:
// fade-in apps (2), contacts (3), close button (4); fade-out contacts (5), apps (6), main panel (7).
public final class q_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2:
                ((MenuFadeListener) target).menu.containerApps.setAlpha((float) animation.getAnimatedValue());
                break;
            case 3:
                // The target is one link down the chain, so its parent is the MenuFadeListener.
                menuOf(((FadeSequenceListener) target).parent).containerContacts.setAlpha((float) animation.getAnimatedValue());
                break;
            case 4:
                // The target is two links down, so the parent of its parent is the
                // MenuFadeListener.
                menuOf(((FadeSequenceListener) ((FadeSequenceListener) target).parent).parent).ivClose.setAlpha((float) animation.getAnimatedValue());
                break;
            case 5:
                ((MenuFadeListener) target).menu.containerContacts.setAlpha((float) animation.getAnimatedValue());
                break;
            case 6:
                menuOf(((FadeSequenceListener) target).parent).containerApps.setAlpha((float) animation.getAnimatedValue());
                break;
            case 7:
                menuOf(((FadeSequenceListener) ((FadeSequenceListener) target).parent).parent).containerMain.setAlpha((float) animation.getAnimatedValue());
                break;
            default: {
                AppApplication service = (AppApplication) target;
                // Needs an int animator, since a Float would fail the cast. The window is updated
                // on every frame, so the width change is visible while it animates.
                service.windowParams.width = (int) animation.getAnimatedValue();
                service.updateWindow();
                break;
            }
        }
    }

    /**
     * Throws ClassCastException if the chain does not end at a MenuFadeListener at the expected
     * depth.
     */
    private static MenuController menuOf(Object fadeListener) {
        return ((MenuFadeListener) fadeListener).menu;
    }
}
