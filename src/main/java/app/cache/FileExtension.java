/*
 * Lists the two cache file kinds; each holds the suffix buildCacheFileName appends, and toString
 * returns that suffix.
 */
package app.cache;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
