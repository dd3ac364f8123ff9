// Stand-in for the build form of Glide's ModelLoaderFactory that R8 kept (the real interface also needs teardown).
package loading;

public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);
}
