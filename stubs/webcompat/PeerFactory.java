// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl peer factory (webkit is not served).
package webcompat;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public final class PeerFactory implements Callable<Object> {
    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
    }

    @Override
    public Object call() {
        return new ReplyProxy();
    }
}
