/*
 * A plain pair of a target object and an int kind. It has no behaviour of its own, so whoever
 * reads it must cast target according to kind.
 */
package callback;

// Callback (Object target, int kind); the kind says what it links. Kind 9: the big-card adapter's link
// back to the island service (AppApplication); NotifyAdapter keeps it as its listener.
public final class AdCallback {
    public final Object target;
    public final int kind;

    public AdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
