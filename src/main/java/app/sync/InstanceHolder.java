/*
 * Builds the transport's object graph once, in the constructor, and keeps five parts of it in
 * final fields. Each part is built after the parts it is given, so construction order follows the
 * dependencies: store, then backends, scheduler, uploader, the executors bundle and the start-up
 * handler. The Hub itself is not made here; its supplier is stored in value.
 */
package app.sync;

import android.content.Context;

import app.compat.TaskDispatcher;
import app.database.DatabaseHelper;
import app.database.SqlTagStore;
import app.database.StoreConfig;
import app.lazy.ValueHolder;
import app.util.TaskHandler;

import data.DataSink;
import dispatch.Executors;
import model.ConfigModel;
import scheduling.SchedulerConfig;

import java.util.concurrent.Executor;

/**
 * The transport's object graph: clocks, executor, event store, backends, upload scheduler,
 * uploader and start-up pass; value gives the runtime (Hub), made on first use.
 */
public final class InstanceHolder {
    public final SqlTagStore store;
    public final BackendRegistry backends;
    public final CaptureResolver scheduler;
    public final ConfigModel uploader;
    public final ValueHolder value;

    public InstanceHolder(Context context) {
        // Falls back to the given context when it has no application context, so the helpers below
        // always get a non-null context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DataSink wallClock = new DataSink(4);
        DataSink uptimeClock = new DataSink(0);
        Executor executor = (Executor) new TaskDispatcher(5).get();
        SchedulerConfig schedulerConfig = (SchedulerConfig) new TaskDispatcher(0).get();
        this.store = new SqlTagStore(new DatabaseHelper(appContext, "transport_events.db", 1),
                new StoreConfig(200, 10L * 1024 * 1024));
        this.backends = new BackendRegistry(appContext);
        this.scheduler = new CaptureResolver(appContext, store, schedulerConfig);
        this.uploader = new ConfigModel(appContext, backends, store, scheduler, executor);
        Executors executors = new Executors(executor, backends, scheduler, store);
        // The store is passed twice, in the second and fourth positions.
        TaskHandler initializer = new TaskHandler(executor, store, scheduler, store, 3);
        // Copying the field into a local lets the lambda below capture only locals, not this
        // holder.
        ConfigModel uploader = this.uploader;
        // The supplier runs no Hub constructor here; Hub is built only when the ValueHolder calls
        // it.
        this.value = new ValueHolder(() -> new Hub(wallClock, uptimeClock, executors, uploader, initializer));
    }
}
