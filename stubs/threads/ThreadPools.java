// Stand-in for Pangle's global thread pools: the shared scheduler.
package threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadPools {
    private static ScheduledExecutorService scheduler;

    public static synchronized ScheduledExecutorService scheduledExecutor() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        return scheduler;
    }
}
