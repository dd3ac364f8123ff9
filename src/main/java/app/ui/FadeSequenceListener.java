/*
 * Chains the menu's 200 ms fade steps. When one animation ends, onAnimationEnd starts the next
 * ValueAnimator, running 0 to 1 or 1 to 0. In modes 1 and 3 it also attaches a new
 * FadeSequenceListener so the chain continues. The fade-in path runs mode 1 then mode 0, and the
 * fade-out path runs mode 3 (the default) then mode 2; modes 0 and 2 add no listener and end the
 * chain. The parent must match the step's depth: modes 1 and 3 cast it to MenuFadeListener, and
 * modes 0 and 2 to a FadeSequenceListener wrapping one, so a wrong parent throws
 * ClassCastException.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.airbnb.lottie.q_2;

import android.animation.AnimatorListenerAdapter;

public final class FadeSequenceListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimatorListenerAdapter parent;

    public FadeSequenceListener(AnimatorListenerAdapter parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                ValueAnimator fadeIn = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                ((MenuFadeListener) ((FadeSequenceListener) parent).parent).menu.getClass();
                fadeIn.setDuration(200);
                fadeIn.addUpdateListener(new q_2(this, 4));
                fadeIn.start();
                break;
            case 1:
                ValueAnimator fadeInTwo = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                ((MenuFadeListener) parent).menu.getClass();
                fadeInTwo.setDuration(200);
                fadeInTwo.addUpdateListener(new q_2(this, 3));
                fadeInTwo.addListener(new FadeSequenceListener(this, 0));
                fadeInTwo.start();
                break;
            case 2:
                ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                ((MenuFadeListener) ((FadeSequenceListener) parent).parent).menu.getClass();
                fadeOut.setDuration(200);
                fadeOut.addUpdateListener(new q_2(this, 7));
                fadeOut.start();
                break;
            // Any mode other than 0, 1 and 2 lands here, which is how mode 3 is reached.
            default:
                ValueAnimator fadeOutFirst = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                ((MenuFadeListener) parent).menu.getClass();
                fadeOutFirst.setDuration(200);
                fadeOutFirst.addUpdateListener(new q_2(this, 6));
                fadeOutFirst.addListener(new FadeSequenceListener(this, 2));
                fadeOutFirst.start();
                break;
        }
    }
}
