/*
 * Sets up a fade-in running together with a size grow for one view. The view's alpha goes from 0
 * to 1, and its height (or width for a left or right direction) grows from 0 to its layout size.
 * The size goes through an AdCallbackAdapter helper. When the fade ends, the helper is given the
 * original height.
 */
package shape.anim;

import android.animation.ObjectAnimator;
import android.util.IntProperty;
import android.view.View;
import android.widget.ImageView;

import ads.reward.AdCallbackAdapter;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;

import motion.AnimationConfig;

import java.util.ArrayList;

/**
 * 滑入动画，结合淡入效果与尺寸变化
 *
 */
public final class SlideFadeAnimator extends AnimatorBase {

  public AdCallbackAdapter helper;

  /** 动画开始前视图的原始高度*/
  public float originalHeight;

  /** 动画开始前视图的原始宽度*/
  public float originalWidth;

  public SlideFadeAnimator(View view, AnimationConfig config) {
    super(view, config);
  }

  @Override
  public final ArrayList createAnimators() {
    /** 如果目标是图片且父组件为DynamicBaseWidget，则改为对父组件执行动画*/
    if (view instanceof ImageView
        && view.getParent() instanceof DynamicBaseWidget) {
      // The view field itself is replaced, so every later step, including the helper, works on the
      // parent.
      view = (View) view.getParent();
    }
    // Alpha is set to 0 before the animators exist, so the view starts hidden.
    view.setAlpha(0.0F);
    /** 透明度从0到1的淡入动画*/
    ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0F);
    // The config duration is in seconds. Example: 0.4 gives 400 ms; the cast truncates any
    // fraction of a millisecond.
    fadeAnimator.setDuration((int) (config.duration * 1000.0));
    helper = new AdCallbackAdapter(this, view, 5);
    /** 方向为left或right时改变宽度，否则改变高度*/
    originalHeight = view.getLayoutParams().height;
    originalWidth = view.getLayoutParams().width;
    // The helper gets the size through onHeightChanged (below). The layout size must
    // be explicit, because MATCH_PARENT (-1) or WRAP_CONTENT (-2) would give a negative end value.
    String widthOrHeightType = "height";
    // Example: direction "left" with a layout width of 200 gives the "width" property and an end
    // value of 200.
    float boundsWidthOrHeight = originalHeight;
    if ("left".equals(config.direction)
        || "right".equals(config.direction)) {
      boundsWidthOrHeight = originalWidth;
      widthOrHeightType = "width";
    }
    /** 尺寸从0增长到原始大小*/
    // Kind 5 has no setHeight/setWidth for a named property to find: its size form is onHeightChanged.
    ObjectAnimator sizeAnimator = ObjectAnimator.ofInt(helper, new IntProperty<AdCallbackAdapter>(widthOrHeightType) {
      @Override public void setValue(AdCallbackAdapter h, int v) { h.onHeightChanged(v); }
      // The start value 0 and the end value are both given to ofInt, so the animator does not need
      // this getter for its start.
      @Override public Integer get(AdCallbackAdapter h) { return 0; }
    },0, (int) boundsWidthOrHeight);
    sizeAnimator.setDuration((int) (config.duration * 1000.0));

    ArrayList animators = new ArrayList();
    addAnimator(fadeAnimator);
    animators.add(fadeAnimator);
    addAnimator(sizeAnimator);
    animators.add(sizeAnimator);

    // 淡入动画结束时把原始高度交给辅助对象
    ObjectAnimator animator = (ObjectAnimator) animators.get(0);
    // The fade animator sits at index 0 of the list. Example: originalHeight 300.0 reaches the
    // helper as 300 when the fade ends.
    animator.addListener(new AnimationEndListener(this, (int) originalHeight));
    return animators;
  }
}
