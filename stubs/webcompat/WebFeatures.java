// Stand-in for androidx.webkit's WebViewFeatureInternal (WEB_MESSAGE_GET_MESSAGE_PAYLOAD); webkit is not served.
package webcompat;

public final class WebFeatures {
    public static final Feature messagePayload = new Feature();

    public static final class Feature {
        /**
         * Always false here; androidx.webkit checks the installed WebView.
         */
        public boolean isSupported() {
            return false;
        }
    }
}
