// Stand-in for a Unity SCAR load listener that R8 merged under ads.AdCallback (not the app's app.ads.AdCallback).
package ads;

public final class AdCallback {
    public final Object owner;
    public final int kind;

    public AdCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
