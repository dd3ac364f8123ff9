// Stand-in for androidx.webkit's WebMessageCompat (webkit is not served).
package webmessage;

public class MessageData {
    /**
     * Drops the data, which WebMessageCompat keeps.
     */
    public MessageData(String data) {
    }

    public MessageData(byte[] data) {
    }
}
