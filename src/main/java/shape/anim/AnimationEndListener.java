/*
 * When the animation ends, this listener passes its stored int to the owning animator's helper
 * through onHeightChanged. Start, cancel and repeat callbacks do nothing. SlideFadeAnimator
 * attaches one to its fade animator and gives it the view's original layout height.
 */
package shape.anim;

import android.animation.Animator;

/**
 * 动画结束监听器
 *
 */

public final class AnimationEndListener implements Animator.AnimatorListener {

  /** 所属的动画器*/
  public final SlideFadeAnimator slideFadeAnimator;

  /** 动画结束时传给辅助对象的值*/
  public final int index;

  public AnimationEndListener(SlideFadeAnimator slideFadeAnimator, int index) {
    this.slideFadeAnimator = slideFadeAnimator;
    this.index = index;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationStart(Animator animation, boolean isReverse) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {

    /** 动画结束时把保存的值交给辅助对象恢复尺寸*/
    this.slideFadeAnimator.helper.onHeightChanged(this.index);
  }

  @Override
  public void onAnimationEnd(Animator animation, boolean isReverse) {
    // The reverse-aware overload delegates here, so both end callbacks reach the helper.
    onAnimationEnd(animation);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
