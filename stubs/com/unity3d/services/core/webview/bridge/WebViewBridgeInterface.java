// Stand-in for Unity Ads' WebViewBridgeInterface.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

import webcompat.ReplyProxy;
import webmessage.MessageData;

public interface WebViewBridgeInterface {
    void onHandleInvocation(WebView view, MessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
    void onHandleCallback(WebView view, MessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
}
