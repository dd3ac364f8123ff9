/*
 * Posted by the island's broadcast receiver. When it runs, it reaches the service through the
 * receiver and asks for a fresh layout with updateLayout(false).
 */
package island;

import app.core.AppApplication;

// Runnable (BroadReceiver, kind) the island's receiver posts. 0: after the island closed its card, lay it out again.
public final class ReceiverTask implements Runnable {
    public final AppApplication.BroadReceiver receiver;
    public final int kind;

    public ReceiverTask(AppApplication.BroadReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.getService().updateLayout(false);
    }
}
