// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass (webkit is not served).
package boundary;

import java.lang.reflect.InvocationHandler;

public final class BoundaryCast {
    public static Object cast(Class type, InvocationHandler handler) {
        // Always null, where webkit's castToSuppLibClass wraps a non-null handler in a proxy.
        return null;
    }
}
