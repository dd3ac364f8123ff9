/*
 * Wraps one Callback, fixed at construction, for the code that runs once the splash ad is
 * finished.
 */
package pb;

// Holds what the splash screen does once its app-open ad is over (SplashAdCallback calls callback.onComplete()).
public final class AdHolder {

    public interface Callback {
        void onComplete();
    }

    public final Callback callback;

    public AdHolder(Callback callback) {
        this.callback = callback;
    }
}
