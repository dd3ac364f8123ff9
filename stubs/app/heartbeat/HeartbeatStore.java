// Stand-in for Firebase's HeartBeatInfoStorage.
package app.heartbeat;

import java.util.ArrayList;

public class HeartbeatStore {
    /**
     * Always empty, and nothing is stored or cleared, unlike Firebase's storage, which persists
     * heartbeats.
     */
    public ArrayList getHeartbeats() {
        return new ArrayList();
    }

    public void clearHeartbeats() {
    }

    public void storeHeartbeat(long millis, String userAgent) {
    }
}
