// Stand-in for androidx.webkit's org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface (webkit is not served).
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.json.JSONException;

public interface WebMessageListenerBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) throws JSONException;
    String[] getSupportedFeatures();
}
