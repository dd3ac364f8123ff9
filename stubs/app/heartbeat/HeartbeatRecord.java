// Stand-in for Firebase's HeartBeatResult.
package app.heartbeat;

import java.util.Collection;

public class HeartbeatRecord {
    public String agent;
    public Collection dates;
}
