// Stand-in for Pangle security SDK's request handler callback (kind picks the merged role).
package requests;

import android.os.Handler;
import android.os.Message;

public final class RequestCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public RequestCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
