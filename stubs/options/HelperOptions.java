// Stand-in for an unidentified library options holder (enabled flag).
package options;

public class HelperOptions {
    public boolean enabled;
}
