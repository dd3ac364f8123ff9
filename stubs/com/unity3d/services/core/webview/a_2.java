// Stand-in for Unity Ads' web-message listener (kind, bridge), under its R8 name.
package com.unity3d.services.core.webview;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import webmessage.MessageListener;

public class a_2 implements MessageListener {
    public int a;
    public WebViewBridgeInterface b;
}
