// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener (webkit is not served).
package webmessage;

public interface MessageListener {
}
