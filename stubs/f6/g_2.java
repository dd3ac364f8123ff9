// Stand-in for a merged Glide model loader with no dependencies, under its R8 name.
package f6;

public final class g_2 implements loading.Loader {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
