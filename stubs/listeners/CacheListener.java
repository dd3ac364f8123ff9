// Stand-in for an unidentified library interface: the no-op onReset/onRelease and the list factory (createList).
package listeners;

public interface CacheListener {
    void onReset();
    void onRelease();
    Object createList();
}
