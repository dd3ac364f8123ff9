package shape.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import checks.TypeChecks;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.google.android.material.appbar.AppBarLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

/**
 * 动画更新监听器
 *
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

  /** 指定更新时执行哪段逻辑*/
  public final int event;

  /** 更新逻辑所用的主要对象*/
  public final Object mTarget;

  /** 更新逻辑所用的附加对象*/
  public final Object mExtra;

  /** 用指定的事件、目标和附加对象构造一个新的AnimatorUpdateHandler
   * @param event 事件类型*/
  public AnimatorUpdateHandler(int event, Object target, Object extra) {
    this.event = event;
    mTarget = target;
    mExtra = extra;
  }

  /**
   * 基于指定的事件类型处理动画更新
   *
   * @param animation 当前的值动画
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // mTarget and mExtra change type with the event: 0 takes AnimatorBase and ObjectAnimator, 1
    // takes AppBarLayout and MaterialShapeDrawable, 2 takes a TextView, and any other event takes
    // a View. A wrong type throws ClassCastException.
    switch (this.event) {
      /** 动画开始播放后显示目标视图，父容器为DynamicBaseWidgetImp时一并显示，然后移除更新监听器*/
      case 0:
        // The first frame has play time 0, so the view stays hidden until time has actually
        // passed.
        if (animation.getCurrentPlayTime() > 0L) {
          AnimatorBase animator = (AnimatorBase) mTarget;
          animator.view.setVisibility(View.VISIBLE);
          boolean inDynamicWidget = animator.view.getParent() instanceof DynamicBaseWidgetImp;
          if (inDynamicWidget) {
            ((View) animator.view.getParent()).setVisibility(View.VISIBLE);
          }
          ((ObjectAnimator) mExtra).removeAllUpdateListeners();
        }
        // removeAllUpdateListeners drops every update listener on that animator, not only this
        // one.
        return;
      case 2:
        // The animator must produce Float values; an int animator would fail this cast. X and Y
        // get the same scale.
        float scale = (Float) animation.getAnimatedValue();
        TextView textView = (TextView) mExtra;
        textView.setScaleX(scale);
        textView.setScaleY(scale);
        return;

      /** 把动画值传给背景drawable，以及AppBarLayout中同类型的drawable*/
      case 1:
        float elevation = (Float) animation.getAnimatedValue();
        MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) mExtra;
        shapeDrawable.setElevation(elevation);
        AppBarLayout appBarLayout = (AppBarLayout) mTarget;
        Drawable background = appBarLayout.getStatusBarForeground();
        if (background instanceof MaterialShapeDrawable) {
          ((MaterialShapeDrawable) background).setElevation(elevation);
        }
        // material 1.2.1's AppBarLayout keeps no lift-on-scroll listener list (a private field of
        // newer material).
        for (Iterator i1 = java.util.Collections.emptyList().iterator(); i1.hasNext(); ) {
          TypeChecks.checkCast(i1.next());
          throw null;
        }
        return;

      /** 让视图调用invalidate()重绘*/
      default:
        ((View) mExtra).invalidate();
        return;
    }
  }
}
