package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import androidx.core.os.UserManagerCompat;

/**
 * Schedules heartbeat recording and retrieval on the given executor. Both operations run through
 * HeartbeatWorker.
 */
public final class HeartbeatController implements HeartbeatSource, HeartbeatFlusher {
    public final v9.a_2 storage;
    public final Set userAgents;
    public final Executor executor;
    public final v9.a_2 userAgentProvider;
    public final Context context;

    public HeartbeatController(Context context, String storageKey, Set userAgents, v9.a_2 provider, Executor executor) {
        // Workers reach the store only through storage.get().
        e9.c_2 storeProvider = new e9.c_2(context, storageKey);
        this.storage = storeProvider;
        this.userAgents = userAgents;
        this.executor = executor;
        this.userAgentProvider = provider;
        this.context = context;
    }

    public final Task getHeartbeatsBase64() {
        // When UserManagerCompat.isUserUnlocked(context) is false, no work is scheduled and the task
        // completes with an empty string.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        HeartbeatWorker worker = new HeartbeatWorker(this, 0);
        return Tasks.call(this.executor, worker);
    }

    public final void flushHeartbeats() {
        // Nothing is recorded when no user agents are registered or
        // UserManagerCompat.isUserUnlocked(context) is false. Returned tasks are discarded, so callers
        // get no completion signal.
        if (this.userAgents.size() <= 0) {
            Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            HeartbeatWorker worker = new HeartbeatWorker(this, 1);
            Tasks.call(this.executor, worker);
        }
    }
}
