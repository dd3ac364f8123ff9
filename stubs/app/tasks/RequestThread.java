// Stand-in for Pangle security SDK's request HandlerThread (R8 put it beside TaskRunnable in app.tasks).
package app.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class RequestThread extends HandlerThread {
    public int maxRetries;
    public int retryCount;
    public int timeout;
    public Handler.Callback callback;
    public Context context;
    public String url;
    public byte[] requestData;
    public Handler handler;

    public RequestThread(String name) {
        super(name);
    }
}
