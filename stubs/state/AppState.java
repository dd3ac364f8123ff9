// Stand-in for Pangle's SDK globals (the host with its main-thread handler).
package state;

import android.os.Handler;

public class AppState {
    public static AppState instance;
    public Host host;

    public interface Host {
        Handler mainHandler();
    }
}
