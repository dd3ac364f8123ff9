// Stand-in for an unidentified SDK's cache writer.
package config;

import options.SaveOptions;

public class Writer {
    public Writer byOptions(SaveOptions options) {
        return this;
    }

    public Writer withOptions(SaveOptions options) {
        return this;
    }

    public void send(String key, byte[] bytes) {
    }
}
