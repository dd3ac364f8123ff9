// Stand-in for fragment's package-private SpecialEffectsController.Operation, under its R8 name.
package androidx.fragment.app;

public class j2_2 {
}
