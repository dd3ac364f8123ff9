// Stand-in for Glide's merged ByteArrayLoader (a loader over a byte converter; kind picks the merged class).
package loading;

public final class FactoryLoader implements Loader {
    public final Object converter;
    public final int kind;

    public FactoryLoader(Object converter) {
        this(converter, 0);
    }

    public FactoryLoader(Object converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
