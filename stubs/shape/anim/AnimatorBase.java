// Stand-in for Pangle's dynamic-view animator base class (R8 put it beside its subclasses in shape.anim).
package shape.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import motion.AnimationConfig;

public abstract class AnimatorBase {
    public View view;
    public final AnimationConfig config;
    public final List animators = new ArrayList();

    public AnimatorBase(View view, AnimationConfig config) {
        this.view = view;
        this.config = config;
    }

    public void addAnimator(ObjectAnimator animator) {
    }

    public abstract ArrayList createAnimators();
}
