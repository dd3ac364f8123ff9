// Stand-in for fragment's package-private DefaultSpecialEffectsController (applyContainerChanges), under its R8 name.
package androidx.fragment.app;

public class l_2 {
    /**
     * Empty, so no operation's final state reaches its view, unlike applyContainerChanges.
     */
    public static void j(j2_2 operation) {
    }
}
