// Stand-in for the decompiler's cast check on a type R8 removed (material AppBarLayout.LiftOnScrollListener).
package checks;

public final class TypeChecks {
    public static void checkCast(Object o) {
    }
}
