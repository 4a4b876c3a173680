package dispatch;

import app.database.SqlTagStore;
import app.sync.BackendRegistry;
import app.sync.CaptureResolver;

import java.util.concurrent.Executor;

/** The transport's scheduler: where sent events are decorated, stored and queued for upload. */
public final class Executors {
    public final Executor executor;
    public final BackendRegistry backends;
    public final CaptureResolver scheduler;
    public final SqlTagStore store;

    public Executors(Executor executor, BackendRegistry backends, CaptureResolver scheduler, SqlTagStore store) {
        this.executor = executor;
        this.backends = backends;
        this.scheduler = scheduler;
        this.store = store;
    }
}
