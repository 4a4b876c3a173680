package dispatch;

import android.util.Log;

import app.sync.QueryCriteria;
import app.sync.QueryResult;

import com.apkhardener.SG;
import com.google.android.datatransport.runtime.backends.TransportBackend;

/**
 * One sent event on the scheduler's executor: its backend decorates it, the store keeps it and
 * an upload of its context is scheduled. An event whose backend is not registered is dropped.
 */
public final class Dispatch implements Runnable {
    public final Executors executors;
    public final QueryCriteria context;
    public final QueryResult event;

    public Dispatch(Executors executors, QueryCriteria context, QueryResult event) {
        this.executors = executors;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        TransportBackend backend = executors.backends.get(context.name);
        if (backend == null) {
            Log.w(SG.d(""), SG.d("") + context.name);
            return;
        }
        QueryResult decorated = backend.decorate(event);
        executors.store.persist(context, decorated);
        executors.scheduler.schedule(context, 1);
    }
}
