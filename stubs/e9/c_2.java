// Stand-in for Firebase's provider lambda that builds the heartbeat store (HeartBeatInfoStorage) for a context and key.
package e9;

import android.content.Context;

import app.heartbeat.HeartbeatStore;

public final class c_2 implements v9.a_2 {
    public final Context context;
    public final String key;

    public c_2(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public Object get() {
        // Ignores context and key; Firebase builds its store from both.
        return new HeartbeatStore();
    }
}
