/*
 * Does heartbeat work for a HeartbeatController, with the mode choosing the task. Mode 0 drains
 * every stored record into gzipped, Base64-encoded JSON and returns that string. Any other mode
 * stores one heartbeat for the current time. Both paths hold the controller's monitor while
 * touching storage, so a drain and a store run by these workers cannot interleave.
 */
package app.heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatWorker implements Callable<Object> {

    /**
     * 0 selects the drain path, and every other value records a heartbeat.
     */
    public final int mode;
    public final HeartbeatController controller;

    public HeartbeatWorker(HeartbeatController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        HeartbeatController controller = this.controller;
        switch (this.mode) {
            case 0:
                synchronized (controller) {
                    HeartbeatStore store = ((HeartbeatStore) controller.storage.get());
                    ArrayList records = store.getHeartbeats();
                    // The store is emptied right after reading and before any encoding, so it is
                    // already empty while the payload is built.
                    store.clearHeartbeats();
                    JSONArray heartbeatArray = new JSONArray();
                    for (int i = 0; i < records.size(); i++) {
                        HeartbeatRecord record = (HeartbeatRecord) records.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", record.agent);
                        entry.put("dates", new JSONArray(record.dates));
                        heartbeatArray.put(entry);
                    }
                    // With no records the payload is still {"heartbeats":[],"version":"2"}, so the
                    // returned string is never empty on this path.
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeatArray);
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzipped JSON, Base64-encoded as URL_SAFE | NO_WRAP | NO_PADDING.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    try {
                        // Bytes flow from gzip into Base64 into the byte buffer, and closing the
                        // gzip stream writes its trailer through to the encoder.
                        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable e) {
                            try {
                                gzipOutputStream.close();
                            } catch (Throwable suppressed) {
                                // A failing close is attached to the original exception instead of
                                // masking it, as try-with-resources would do.
                                e.addSuppressed(suppressed);
                            }
                            throw e;
                        }
                        gzipOutputStream.close();
                    } catch (Throwable e) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    // The encoder is closed before the buffer is read, because it emits its last
                    // partial group only on close.
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }

            default:
                // Records the wall-clock millis together with the string the provider's a()
                // returns, and hands no result back to the caller.
                synchronized (controller) {
                    ((HeartbeatStore) controller.storage.get()).storeHeartbeat(System.currentTimeMillis(), ((ca.b_2) controller.userAgentProvider.get()).a());
                }
                return null;
        }
    }
}
