// Stand-in for Firebase's heartbeat registration interface (registerHeartBeat).
package app.heartbeat;

public interface HeartbeatFlusher {
    void flushHeartbeats();
}
