// Stand-in for the merged Glide model loader type (ModelLoader role).
package loading;

public interface Loader {
}
