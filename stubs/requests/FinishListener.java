// Stand-in for an unidentified library request registry listener.
package requests;

public interface FinishListener {
    void removeFromCache(PendingRequest request);
}
