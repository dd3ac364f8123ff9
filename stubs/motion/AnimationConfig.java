// Stand-in for Pangle's dynamic-view animation model (durations in seconds).
package motion;

public class AnimationConfig {
    public double duration;
    public String direction;
    public double repeatDelay;
}
