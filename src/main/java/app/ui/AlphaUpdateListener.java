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
            MenuController controller = owner;
            float alpha = (float) animation.getAnimatedValue();
            controller.ivClose.setAlpha(alpha);
            return;
        }
        MenuController menuController = owner;
        float alpha = (float) animation.getAnimatedValue();
        menuController.containerMain.setAlpha(alpha);
    }
}
