// Stand-in for a Glide-internal type (likely a Pools.Pool).
package util;

public interface Component {
}
