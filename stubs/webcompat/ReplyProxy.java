// Stand-in for androidx.webkit's JavaScriptReplyProxy (webkit is not served).
package webcompat;

public class ReplyProxy {
}
