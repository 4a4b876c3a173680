/*
 * Runs one of many small deferred actions, chosen by an integer task id, after casting the shared
 * payload to the type that branch expects. Callers build it with an id and an object and hand it
 * to an executor, handler or thread, and run() does the work once. Ids 4 and 21 post follow-up
 * work so that their draining continues later. Checked exceptions from the blocking waits in ids
 * 16 to 18 leave run() unchecked through sneakyThrow. Two branches use private helpers: one
 * notifies a store's entries under the store lock, the other hands a typeface loader's queued
 * result to its completion.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Trace;

import app.activity.ChannelRegistry;
import app.activity.impl.FontFamilyNative;
import app.camera2.ChannelCodecHolder;
import app.camera3.MultiChannelHandler;
import app.camera5.ScheduledTask;
import camera.pipeline.CaptureQueue;
import app.concurrent.SerialExecutor;
import app.coroutines.ScopeCanceller;
import app.filter.ExpiredKey;
import app.filter.FilterKey;
import app.filter.FilterSession;
import app.webview.InstanceRegistry;
import app.fontcore.FontHolder;
import app.fontfiles.FontFileInfo;
import app.fontloader.LoadResult;
import app.fontloader.Releasable;
import app.fontloader.TypefaceLoader;
import app.fonts.FontHost;
import app.fonts.load.FontLoadTask;
import app.gate.RequestGate;
import app.imaging.ErrorHolder;
import app.processing.SurfaceProcessor;
import app.processing.SurfaceOutput;
import app.maps.MapChecks;
import app.messaging.ChannelSink;
import app.messaging.MessageCodec;
import app.plugin.TaggedHandler;
import control.CaptureController;
import app.registry.Key;
import u0.b_2;
import app.registry.Store;
import app.postview.PostviewNode;
import app.storage.SessionState;
import app.storage.StateHolder;
import app.sync.CaptureResolver;
import app.tasks.DeferredCall;
import app.trace.TraceConfig;
import app.util.FontBufferLoader;
import app.util.FontProvider;
import app.util.FontTableReader;
import app.util.ResultCallback;
import app.util.TaskHandler;
import app.util.TraceNames;
import app.util.ValueWrapper;

import com.apkhardener.SG;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask2 implements Runnable {

    /**
     * Selects the branch in run(). Ids 0 to 24 have their own cases, and any other value, such as
     * 25 or -1, releases the payload as a Releasable.
     */
    public final int taskId;
    /**
     * Cast in run() to the type the chosen branch expects, so a mismatched id and payload fails
     * with ClassCastException inside run().
     */
    public final Object payload;

    public DispatchTask2(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Does nothing unless the registration has a coordinator. Otherwise it refreshes the
     * registration first, then holds the store lock for the whole scan, so code using that lock
     * cannot change the entries between the containsKey check and the get.
     */
    private final void notifyRegistration() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        CaptureController registration = (CaptureController) payload;
        if (registration.coordinator != null) {
            registration.refresh();
            Store store = registration.store;
            store.getClass();
            Set keys = registration.keys;
            synchronized (store.lock) {
                // Without an explicit key set every stored entry is notified.
                for (Iterator iterator = (keys == null ? store.entries.keySet() : keys).iterator(); iterator.hasNext();) {
                    Key key = (Key) iterator.next();
                    // An explicit key set may name keys the store does not hold; those are skipped
                    // rather than notifying a null entry.
                    if (store.entries.containsKey(key)) {
                        store.notifyEntry((b_2) store.entries.get(key));
                    }
                }
            }
            return;
        }
    }

    /**
     * Runs entirely under the loader lock. It clears pending and, if a result was queued, empties
     * the slot before complete runs, so that result is handed over once.
     */
    private final void deliverQueued() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        TypefaceLoader loader = (TypefaceLoader) payload;
        synchronized (loader.lock) {
            loader.pending = null;
            LoadResult queued = loader.queued;
            if (queued != null) {
                loader.queued = null;
                loader.complete(queued);
            }
        }
    }

    /**
     * One try covers every branch, so any Throwable, including InterruptedException from the waits
     * in ids 16 to 18, leaves through sneakyThrow unchanged.
     */
    @Override
    public final void run() {
        try {
            int opFlag = SG.OP;
            if (opFlag == 0) {
                int nextFlag = opFlag + 1;
            }
            switch (taskId) {
                case 0:
                    ((DeferredAction) payload).perform();
                    return;
                case 1:
                    {
                        CameraSession cameraSession = (CameraSession) payload;
                        cameraSession.active = false;
                        return;
                    }
                case 2:
                    {
                        androidx.lifecycle.h0_2 processLifecycleOwner = (androidx.lifecycle.h0_2) payload;
                        androidx.lifecycle.w_2 lifecycle = processLifecycleOwner.Y;
                        // Pause is dispatched when U is zero, and V records that. Stop requires
                        // both T zero and V set, so when both fire in this run, ON_STOP follows
                        // ON_PAUSE. W is set only after ON_STOP is sent.
                        if (processLifecycleOwner.U == 0) {
                            processLifecycleOwner.V = true;
                            lifecycle.e(androidx.lifecycle.m_2.ON_PAUSE);
                        }
                        if (processLifecycleOwner.T == 0 && processLifecycleOwner.V) {
                            lifecycle.e(androidx.lifecycle.m_2.ON_STOP);
                            processLifecycleOwner.W = true;
                        }
                        return;
                    }
                case 3:
                    ((CaptureQueue) payload).flush();
                    return;
                case 4:
                    {
                        SerialExecutor serialExecutor = (SerialExecutor) payload;
                        Executor delegate = serialExecutor.delegate;
                        ConcurrentLinkedQueue<Runnable> tasks = serialExecutor.queue;
                        AtomicBoolean running = serialExecutor.running;
                        // The flag lets only one drain run at a time. If another run already holds
                        // it, this one returns without touching the queue, and that holder
                        // reschedules when it finishes.
                        if (running.compareAndSet(false, true)) {
                            try {
                                // At most one task is taken per run; the rest are handled by fresh
                                // DispatchTask2 instances posted to the delegate.
                                Runnable task = tasks.poll();
                                if (task != null) {
                                    task.run();
                                }
                            } finally {
                                running.set(false);
                                if (!tasks.isEmpty()) {
                                    delegate.execute(new DispatchTask2(4, serialExecutor));
                                }
                            }
                        }
                        return;
                    }
                case 5:
                    {
                        io.flutter.plugin.platform.t_2 platformDelegate = (io.flutter.plugin.platform.t_2) payload;
                        platformDelegate.d(false);
                        return;
                    }
                case 6:
                    {
                        FontHost fontHost = (FontHost) payload;
                        fontHost.loader.engine.prefetchDefaultFontManager();
                        return;
                    }
                case 7:
                    {
                        SurfaceOutput imageProxy = (SurfaceOutput) payload;
                        imageProxy.close();
                        return;
                    }
                case 8:
                    {
                        SurfaceProcessor processor = (SurfaceProcessor) payload;
                        // closed is set before drain, so drain already sees the processor as
                        // closed.
                        processor.closed = true;
                        processor.drain();
                        return;
                    }
                case 9:
                    {
                        CaptureResolver captureResolver = (CaptureResolver) payload;
                        // A null registry leaves nothing to clear. Otherwise every ErrorHolder
                        // value is cleared, and the map itself is not modified.
                        AbstractMap instanceManager = (ChannelRegistry) captureResolver.registry;
                        if (instanceManager != null) {
                            for (ErrorHolder holder : (Collection<ErrorHolder>) instanceManager.values()) {
                                holder.clear();
                            }
                        }
                        return;
                    }
                case 10:
                    {
                        PostviewNode sessionCloser = (PostviewNode) payload;
                        // Same order as the surface processor: mark it closed first, then drain.
                        sessionCloser.closed = true;
                        sessionCloser.drain();
                        return;
                    }
                case 11:
                    {
                        ChannelCodecHolder codecHolder = (ChannelCodecHolder) payload;
                        // Same clearing as the capture-resolver branch, applied to the codec
                        // holder's registry.
                        AbstractMap instanceManager = (ChannelRegistry) codecHolder.registry;
                        if (instanceManager != null) {
                            for (ErrorHolder holder : (Collection<ErrorHolder>) instanceManager.values()) {
                                holder.clear();
                            }
                        }
                        return;
                    }
                case 12:
                    {
                        StateHolder scopeOwner = (StateHolder) payload;
                        ScopeCanceller.cancel(scopeOwner.scope);
                        return;
                    }
                case 13:
                    {
                        SessionState sessionState = (SessionState) payload;
                        ScopeCanceller.cancel(sessionState.scope);
                        return;
                    }
                case 14:
                    {
                        FontLoadTask fetchTask = (FontLoadTask) payload;
                        String errorPrefix = SG.d("");
                        Object lock;
                        lock = fetchTask.lock;
                        // If no callback is registered, the fetch is skipped entirely and finish
                        // is not called on this path.
                        synchronized (lock) {
                            if (fetchTask.callback == null) {
                                return;
                            }
                        }
                        Throwable failure;
                        // Two labelled blocks split failure handling. A throw before any trace
                        // section is open jumps straight to failed. A throw after the outer
                        // section has begun goes through inSection, which ends that section first
                        // and then becomes the failure.
                        failed: {
                            Throwable sectionFailure;
                            inSection: {
                                FontFileInfo entry;
                                Context context;
                                FontFileInfo[] entries;
                                try {
                                    entry = fetchTask.fetchEntry();
                                    int resultCode = entry.resultCode;
                                    if (resultCode == 2) {
                                        Object resultLock;
                                        resultLock = fetchTask.lock;
                                        synchronized (resultLock) {}
                                    }
                                    // Any non-zero code is a failure; for example, a code of 3
                                    // produces a RuntimeException whose message is the prefix
                                    // followed by 3.
                                    if (resultCode != 0) {
                                        throw new RuntimeException(new StringBuilder(errorPrefix).append(resultCode).append("")
                                                .toString());
                                    }
                                    try {
                                        String sectionName = SG.d("");
                                        int traceFlags = TraceConfig.flags;
                                        // Opens the outer trace section. The success path ends it
                                        // after delivery, and the inSection handler ends it on
                                        // failure.
                                        Trace.beginSection(sectionName);
                                        FontFamilyNative sink = fetchTask.sink;
                                        context = fetchTask.context;
                                        sink.getClass();
                                        entries = new FontFileInfo[]{entry};
                                        FontProvider provider = FontHolder.provider;
                                        // Nested section around typeface creation. It closes right
                                        // after createFromFontFiles returns, or before the error
                                        // is rethrown if that call fails.
                                        Trace.beginSection(TraceNames.format(SG.d("")));
                                    } catch (Throwable thrown) {
                                        sectionFailure = thrown;
                                        break inSection;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                Typeface typeface;
                                try {
                                    typeface = FontHolder.provider.createFromFontFiles(context, entries, 0);
                                } catch (Throwable thrown) {
                                    try {
                                        Trace.endSection();
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        sectionFailure = rethrown;
                                        break inSection;
                                    }
                                }
                                TaskHandler fontHolder;
                                try {
                                    Trace.endSection();
                                    MappedByteBuffer outBuffer = FontBufferLoader.loadBuffer(fetchTask.context, entry.uri);
                                    // A missing buffer or typeface is treated as a failure and
                                    // routed through inSection, so the outer trace section still
                                    // closes.
                                    if (outBuffer == null || typeface == null) {
                                        throw new RuntimeException(SG.d(""));
                                    }
                                    try {
                                        // A third section wraps only the table parse and ends on
                                        // both success and throw before the outer handlers run.
                                        Trace.beginSection(SG.d(""));
                                        fontHolder = new TaskHandler(typeface, FontTableReader.parseTable(outBuffer));
                                    } catch (Throwable thrown) {
                                        int traceFlags = TraceConfig.flags;
                                        Trace.endSection();
                                        throw thrown;
                                    }
                                    Trace.endSection();
                                } catch (Throwable thrown) {
                                    sectionFailure = thrown;
                                    break inSection;
                                }
                                try {
                                    Trace.endSection();
                                    // The callback is read under the lock, so a callback cleared
                                    // concurrently is seen as null and receives nothing.
                                    synchronized (fetchTask.lock) {
                                        ResultCallback cb = fetchTask.callback;
                                        if (cb != null) {
                                            cb.onResult(fontHolder);
                                        }
                                    }
                                    fetchTask.finish();
                                    return;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                int traceFlags = TraceConfig.flags;
                                Trace.endSection();
                                throw sectionFailure;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Failure delivery mirrors success: onFailure is called under the lock if
                        // a callback is still set, then finish runs.
                        synchronized (fetchTask.lock) {
                            ResultCallback cb = fetchTask.callback;
                            if (cb != null) {
                                cb.onFailure(failure);
                            }
                        }
                        fetchTask.finish();
                        return;
                    }
                case 15:
                    {
                        ChannelSink wrapAdapter = (ChannelSink) payload;
                        wrapAdapter.dispatch();
                        return;
                    }
                case 16:
                    {
                        ArrayList<ExecutorService> executors = (ArrayList<ExecutorService>) payload;
                        // All executors are interrupted before any wait, so they wind down in
                        // parallel. Each wait is capped at one second, so three slow executors
                        // block this run for at most about three seconds.
                        for (ExecutorService executorService : executors) {
                            executorService.shutdownNow();
                        }
                        Iterator<ExecutorService> it;
                        for (it = executors.iterator(); it.hasNext(); ) {
                            it.next().awaitTermination(1L, TimeUnit.SECONDS);
                        }
                        return;
                    }
                case 17:
                    {
                        HandlerThread handlerThread = (HandlerThread) payload;
                        // quit comes before join so the looper can exit. join gives up after 1000
                        // ms and returns even if the thread is still alive.
                        handlerThread.quit();
                        handlerThread.join(1000L);
                        return;
                    }
                case 18:
                    {
                        ExecutorService captureExecutor = (ExecutorService) payload;
                        // Same pattern for a single executor: interrupt running work, then wait up
                        // to one second. The boolean result of the wait is ignored.
                        captureExecutor.shutdownNow();
                        captureExecutor.awaitTermination(1L, TimeUnit.SECONDS);
                        return;
                    }
                case 19:
                    notifyRegistration();
                    return;
                // Only the call matters here; the value returned by get() is discarded.
                case 20:
                    ((DeferredCall) payload).target.get();
                    return;
                case 21:
                    {
                        InstanceRegistry instances = (InstanceRegistry) payload;
                        // Once stopped, the branch returns without rescheduling, which ends the
                        // periodic cleanup cycle.
                        if (!instances.stopped) {
                            while (true) {
                                // Drains every expired key currently queued; poll returns null
                                // when the queue is empty, which ends the loop.
                                FilterKey expiredKey = (FilterKey) instances.expired.poll();
                                if (expiredKey == null) break;
                                HashMap keys = instances.keys;
                                MapChecks.check(keys);
                                // A key with no id in the map, for example one already removed, is
                                // skipped, so no second message is sent for it.
                                Long id = (Long) keys.remove(expiredKey);
                                if (id != null) {
                                    instances.entries.remove(id);
                                    instances.strongInstances.remove(id);
                                    TaggedHandler tagged = instances.finalizationListener;
                                    long expiredId = id;
                                    FilterSession session = (FilterSession) tagged.target;
                                    ExpiredKey message = new ExpiredKey(expiredId);
                                    // The expired id is sent over a message channel built from the
                                    // session context and the lazily created codec, together with
                                    // a MultiChannelHandler carrying the ExpiredKey.
                                    new TaskHandler(session.context,
                                            "",
                                            (MessageCodec) FilterSession.codecLazy.getValue(), null)
                                            .sendValue(ValueWrapper.wrap(id), new MultiChannelHandler(14, message));
                                }
                            }
                            // Reposts the cleanup task after intervalMs, so expired keys are swept
                            // periodically while the registry is not stopped.
                            instances.handler.postDelayed(instances.cleanupTask, instances.intervalMs);
                            return;
                        }
                        return;
                    }
                case 22:
                    {
                        RequestGate sessionListener = (RequestGate) payload;
                        // Launches a ScheduledTask built from the gate with tag 12; this run
                        // returns without waiting for it.
                        ScopeCanceller.launch(new ScheduledTask(sessionListener, null, 12));
                        return;
                    }
                case 23:
                    {
                        Runnable wrapRunnable = (Runnable) payload;
                        // Raises this thread's scheduling priority before running the wrapped task
                        // (negative values are favored). The priority is not restored afterward,
                        // so it stays on whichever thread ran this.
                        android.os.Process.setThreadPriority(-3);
                        wrapRunnable.run();
                        return;
                    }
                case 24:
                    deliverQueued();
                    return;
                // Fallback for any id without its own case.
                default:
                    ((Releasable) payload).release();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which the
        // compiler accepts as terminating.
        throw (E) thrown;
    }
}
