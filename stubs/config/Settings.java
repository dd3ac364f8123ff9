// Stand-in for a Glide-internal type (likely DecodeJob's DiskCacheProvider).
package config;

public interface Settings {
}
