// Stand-in for an unidentified SDK's cache entry (key and save options).
package config;

import options.SaveOptions;

public class ConfigHolder {
    public String key;
    public SaveOptions options;
}
