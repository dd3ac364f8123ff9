/*
 * Runs each command one of two ways chosen by mode: mode 0 posts it to the Handler read from the
 * delegate, and any other mode passes a wrapped command to the delegate, which must be an
 * Executor.
 */
package app.executor;

import android.os.Handler;

import androidx.appcompat.app.e_2;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final Object delegate;
    public final int mode;

    public TaskExecutor(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                // A delegate whose type does not match the mode throws ClassCastException on the
                // first execute.
                final e_2 handlerHolder = (e_2) delegate;
                ((Handler) handlerHolder.e).post(command);
                break;
            default:
                Executor executor = (Executor) this.delegate;
                executor.execute(new androidx.activity.e_2(command, 27));
                break;
        }
    }
}
