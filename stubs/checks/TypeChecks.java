// Stand-in for a cast check on a type R8 removed (material AppBarLayout.LiftOnScrollListener): accepts any object.
package checks;

public final class TypeChecks {
    /**
     * Never throws, unlike a real cast to that type.
     */
    public static void checkCast(Object o) {
    }
}
