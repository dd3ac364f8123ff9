// Stand-in for androidx.webkit's org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface (webkit is not served).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> create);
}
