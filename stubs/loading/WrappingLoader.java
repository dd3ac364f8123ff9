// Stand-in for Glide's merged StringLoader (kind 0) / UrlLoader (kind 1): a loader wrapping another loader.
package loading;

public final class WrappingLoader implements Loader {
    public final Loader loader;
    public final int kind;

    public WrappingLoader(Loader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
