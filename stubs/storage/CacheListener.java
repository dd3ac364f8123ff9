// Stand-in for storage.CacheListener (an unidentified merged library interface of app.nav.CacheAdapter; no members
// are left to match).
package storage;

public interface CacheListener {
}
