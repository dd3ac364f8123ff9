// Stand-in for androidx.webkit's org.chromium.support_lib_boundary.WebMessageBoundaryInterface (webkit is not served).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();
    InvocationHandler getMessagePayload();
    InvocationHandler[] getPorts();
}
