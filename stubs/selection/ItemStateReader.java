// Stand-in for androidx.core's package-private TypefaceCompatBaseImpl.StyleExtractor (getWeight, isItalic).
package selection;

public interface ItemStateReader {
    int getItemIndex(Object item);
    boolean isItemSelected(Object item);
}
