// Stand-in for an unidentified library pending request (group, key).
package requests;

public class PendingRequest {
    public Object key;

    public int getGroup() {
        return 0;
    }
}
