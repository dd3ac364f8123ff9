// Stand-in for Lottie's package-private BaseKeyframeAnimation.KeyframesWrapper.
package progress;

import com.airbnb.lottie.value.Keyframe;

public interface ProgressSource {
    boolean isEmpty();
    boolean acceptsFloat(float v);
    boolean isFloatSupported(float v);
    float getZeroFloat();
    float getOneFloat();
    Keyframe getAnimationConfig();
}
