// Stand-in for androidx.webkit's org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface (webkit is not served).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
