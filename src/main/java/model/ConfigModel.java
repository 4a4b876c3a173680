/*
 * Uploads one batch of stored events for a criteria. It reads the events through the store's
 * critical section, sends their payloads to the backend named by the criteria, and records success
 * or failure. A failure also reschedules the criteria with the next attempt number. upload runs
 * this on the executor and runs done afterwards, even when the upload throws.
 */
package model;

import android.content.Context;

import app.bridge.CameraHub;
import app.database.RowRecord;
import app.database.SqlTagStore;
import app.sync.BackendRegistry;
import app.sync.CaptureResolver;
import app.sync.QueryCriteria;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * The transport's uploader: loads a batch of a context's events (CameraHub's queryRows role), hands
 * it to the context's backend and forgets the events it took; otherwise it retries later.
 */
public final class ConfigModel {
    public final Context context;
    public final BackendRegistry backends;
    public final SqlTagStore store;
    public final CaptureResolver scheduler;
    public final Executor executor;

    public ConfigModel(Context context, BackendRegistry backends, SqlTagStore store, CaptureResolver scheduler,
            Executor executor) {
        this.context = context;
        this.backends = backends;
        this.store = store;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public void upload(QueryCriteria criteria, int attempt, Runnable done) {
        executor.execute(() -> {
            try {
                uploadNow(criteria, attempt);
            } finally {
                done.run();
            }
        });
    }

    public void uploadNow(QueryCriteria criteria, int attempt) {
        Iterable events = (Iterable) store.runCriticalSection(new CameraHub(this, criteria));
        // An empty batch returns without calling the backend, recording anything or rescheduling.
        if (!events.iterator().hasNext()) {
            return;
        }
        com.google.android.datatransport.runtime.backends.TransportBackend backend = backends.get(criteria.name);
        ArrayList batch = new ArrayList();
        // Only each row's result payload is sent; the rows themselves are kept so the outcome can
        // be recorded against them.
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            batch.add(((RowRecord) it.next()).result);
        }
        // A missing backend counts as a failure; for example, attempt 2 failing reschedules with
        // attempt 3.
        if (backend != null && backend.send(batch, criteria.data)) {
            store.recordSuccess(events);
        } else {
            store.recordFailure(events);
            scheduler.schedule(criteria, attempt + 1);
        }
    }
}
