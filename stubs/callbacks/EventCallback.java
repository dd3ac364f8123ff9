// Stand-in for an unidentified library callback (onCallback(int, Object)).
package callbacks;

public interface EventCallback {
    void onCallback(int n, Object value);
}
