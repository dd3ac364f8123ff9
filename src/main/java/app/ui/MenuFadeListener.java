/*
 * Starts the first step of the menu fade chain when the animation it listens to ends. Mode 0 runs
 * a 200 ms fade from 0 to 1 and hands its end to FadeSequenceListener mode 1. Any other mode runs
 * 1 to 0 and hands off to mode 3. Later steps reach the menu field back through their parent
 * chain.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.airbnb.lottie.q_2;

import android.animation.AnimatorListenerAdapter;

public final class MenuFadeListener extends AnimatorListenerAdapter {
    public final int mode;
    public final MenuController menu;

    public MenuFadeListener(MenuController menu, int mode) {
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                ValueAnimator fadeIn = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                menu.getClass();
                fadeIn.setDuration(200);
                fadeIn.addUpdateListener(new q_2(this, 2));
                fadeIn.addListener(new FadeSequenceListener(this, 1));
                fadeIn.start();
                return;
            default:
                ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                menu.getClass();
                fadeOut.setDuration(200);
                fadeOut.addUpdateListener(new q_2(this, 5));
                fadeOut.addListener(new FadeSequenceListener(this, 3));
                fadeOut.start();
                return;
        }
    }
}
