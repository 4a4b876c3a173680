/*
 * Keeps a lock-guarded map from camera id to completion callback, and lets callers post a coded
 * event with a flag to whichever callback is registered for an id.
 */
package app.storage;

import camera.CameraId;
import camera.PostedEvent;

import com.apkhardener.SG;

import java.util.LinkedHashMap;

public final class ListenerRegistry {
    public final LinkedHashMap entries;
    public final Object lock;

    public ListenerRegistry() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        this.lock = new Object();
        this.entries = new LinkedHashMap();
    }

    public final void postEvent(int code, String id, boolean flag) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        id.getClass();
        CompletionCallback completionCallback = null;
        synchronized (this.lock) {
            CameraId logTag = new CameraId(id);
            // Only the lookup runs under the lock; the send happens after the lock is released, so
            // sending never holds it.
            completionCallback = (CompletionCallback) this.entries.get(logTag);
        }
        // An id with no registered callback drops the event without any signal to the caller.
        if (completionCallback == null) {
            return;
        }
        completionCallback.sink.send(new PostedEvent(code, flag));
    }
}
