// Stand-in for androidx.webkit's internal WebMessagePortImpl (webkit is not served).
package messaging;

import java.lang.reflect.InvocationHandler;

public class PortProxy {
    /**
     * Drops the handler, which WebMessagePortImpl keeps.
     */
    public PortProxy(InvocationHandler handler) {
    }
}
