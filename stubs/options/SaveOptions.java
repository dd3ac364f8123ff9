// Stand-in for an unidentified SDK's save options (two flags).
package options;

public class SaveOptions {
    public boolean enabledA;
    public boolean enabledB;
}
