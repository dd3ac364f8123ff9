/*
 * Copies each animated float value onto the alpha of one MenuController view: the close icon for
 * any nonzero mode, and the main container for mode 0.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MenuController owner;

    public AlphaUpdateListener(MenuController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (mode != 0) {
            float alpha = (float) animation.getAnimatedValue();
            owner.ivClose.setAlpha(alpha);
            return;
        }
        float alpha = (float) animation.getAnimatedValue();
        owner.containerMain.setAlpha(alpha);
    }
}
