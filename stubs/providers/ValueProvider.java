// Stand-in for an unidentified library supplier (get()).
package providers;

public interface ValueProvider {
    Object get();
}
