// Stand-in for provider.ListenerProvider (an unidentified merged library provider interface): called members only.
package provider;

public interface ListenerProvider {
    Object get();
}
