// Stand-in for androidx.webkit's org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface (webkit is not served).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();
    String getAsString();
    byte[] getAsArrayBuffer();
}
