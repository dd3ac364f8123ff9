// Stand-in for Glide's MultiModelLoaderFactory (build(Class, Class)) in the merged loader form.
package loading;

public class LoaderRegistry {
    /**
     * Returns null, where Glide's build returns a loader or throws.
     */
    public Loader build(Class modelClass, Class dataClass) {
        return null;
    }
}
