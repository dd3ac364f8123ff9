// Stand-in for WorkManager's SystemForegroundDispatcher (lock, tracked work specs, constraints tracker).
package tracking;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TrackerHolder {
    public final Object lock = new Object();
    public final Map byId = new HashMap();
    public final Set items = new HashSet();
    public Listener listener;

    public interface Listener {
        void onItemsChanged(Set items);
    }
}
