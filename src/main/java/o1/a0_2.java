package o1;

import app.camera3.CameraSuspendLambda2;
import app.camera4.CameraCoroutine;
import app.plugin.TaggedHandler;
import app.util.TaskHandler;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

/**
 * A DataStore (DataStoreImpl) in one process. The data is read once (with the init tasks) by
 * {@link #readAndInit}; updates go one at a time through the actor {@link #e0}, which runs each
 * transform, writes a changed result and caches it in {@link #a0}, from which {@link #data} emits.
 * A failing transform fails its update and leaves the data as it was.
 */
public final class a0_2 implements storage.DataStorage {
    /** The scope reads and the actor run in. */
    public final u6.v_2 V;
    public final InMemoryCache a0 = new InMemoryCache();
    public final TaskHandler e0;
    public final state.Deferred coordinator = new state.Deferred();
    public final DataFile storage;
    /** Runs the first read and the init tasks once (TaskHandler kind 6). */
    public final TaskHandler readAndInit;
    public final x6.g_2 data;

    public a0_2(DataFile storage, List initTasks, u6.v_2 scope) {
        this.storage = storage;
        this.V = scope;
        this.readAndInit = new TaskHandler(this, initTasks);
        this.data = (x6.g_2) new TaggedHandler(24, new CameraSuspendLambda2(this, null, 4));
        this.e0 = new TaskHandler(scope, new state.StateListener() {
            @Override
            public void onComplete(Throwable cause) {
                if (cause != null) {
                    a0.setValue(new k0_2(cause));
                }
            }

            @Override
            public void onUndelivered(Object message, Throwable cause) {
                ((l0_2) message).b.completeExceptionally(cause != null ? cause
                        : new CancellationException("DataStore scope was cancelled before updateData could complete"));
            }
        }, new CameraCoroutine(this, null, 5));
    }

    /** The coordinator of reads and writes (its lock runs the init block). */
    public state.Deferred getDeferred() {
        return coordinator;
    }

    @Override
    public x6.g_2 getData() {
        return data;
    }

    /** updateData: hands the transform to the actor and waits for the new data (CameraSuspendLambda2 kind 5). */
    @Override
    public Object emitFlow(l6.p_2 transform, c6.d continuation) {
        return u6.y_2.y(c6.i_2.T, new CameraSuspendLambda2(this, transform, null), continuation);
    }

    /** The stored data, or the default when nothing is stored. */
    public Object readData() {
        try {
            return storage.read();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    /** Writes the data; with updateCache, the new data (with the next version) becomes the cached state. */
    public void writeData(Object newData, boolean updateCache) {
        try {
            storage.write(newData);
        } catch (IOException e) {
            throw sneaky(e);
        }
        int version = coordinator.incrementAndGetVersion();
        if (updateCache) {
            a0.setValue(new c_2(newData, version));
        }
    }

    /** readDataOrHandleCorruption: the data as stored, with the current version. */
    public static Object waitForIdle(a0_2 store, boolean hasWriteFileLock, c6.d continuation) {
        Object value = store.readData();
        return new c_2(value, store.coordinator.getVersion());
    }

    /**
     * readAndInitOrPropagateAndThrowFailure: runs the first read if it has not run; a failure is
     * cached as a read failure (so the next call tries again) and thrown.
     */
    public Object readAndInit(c6.d continuation) {
        InitFrame frame;
        if (continuation instanceof InitFrame && (((InitFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (InitFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InitFrame(this, continuation);
        }
        Object result = frame.result;
        try {
            if (frame.label == 0) {
                app.util.rd.b(result);
                frame.preReadVersion = coordinator.getVersion();
                frame.label = 1;
                result = readAndInit.drainFlow(frame);
                if (result == d6.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                app.util.rd.b(result);
            }
        } catch (Throwable t) {
            a0.setValue(new m0_2(t, frame.preReadVersion));
            throw sneaky(t);
        }
        return y5.m_2.a;
    }

    /** readState for the data flow: the final state stays; otherwise the state after the first read. */
    public Object readState(c6.d continuation) {
        if (a0.d() instanceof k0_2) {
            return a0.d();
        }
        ReadFrame frame;
        if (continuation instanceof ReadFrame && (((ReadFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadFrame(this, continuation);
        }
        try {
            if (frame.label == 0) {
                frame.label = 1;
                if (readAndInit(frame) == d6.a_2.COROUTINE_SUSPENDED) {
                    return d6.a_2.COROUTINE_SUSPENDED;
                }
            } else {
                app.util.rd.b(frame.result);
            }
        } catch (Throwable t) {
            return new m0_2(t, -1);
        }
        // in one process every write goes through the cache, which is current after the first read
        return a0.d();
    }

    /**
     * handleUpdate: runs one update of the actor. On data, the transform is applied and a changed
     * result written; after a failed or no read, the read is tried first if the caller saw that
     * same state. The update's deferred gets the new data or the failure.
     */
    public static Object b(a0_2 store, l0_2 update, c6.d continuation) {
        UpdateFrame frame;
        if (continuation instanceof UpdateFrame && (((UpdateFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UpdateFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateFrame(store, update, continuation);
        }
        Object suspended = d6.a_2.COROUTINE_SUSPENDED;
        Object result = frame.result;
        try {
            switch (frame.label) {
                case 0: {
                    t0_2 current = store.a0.d();
                    if (current instanceof k0_2) {
                        throw ((k0_2) current).b;
                    }
                    if (!(current instanceof c_2)) {
                        if (current != update.c) {
                            throw ((m0_2) current).b;
                        }
                        frame.label = 1;
                        if (store.readAndInit(frame) == suspended) {
                            return suspended;
                        }
                    }
                    frame.label = 2;
                    result = store.transformAndWrite(update, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1:
                    app.util.rd.b(result);
                    frame.label = 2;
                    result = store.transformAndWrite(update, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 2:
                    app.util.rd.b(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            update.b.makeCompleting(result);
        } catch (Throwable t) {
            update.b.completeExceptionally(t);
        }
        return y5.m_2.a;
    }

    /**
     * transformAndWrite: under the coordinator's lock, runs the transform on the stored data in
     * the caller's context (CameraCoroutine kind 4) and writes the result if it differs.
     */
    Object transformAndWrite(l0_2 update, c6.d continuation) {
        WriteFrame frame;
        if (continuation instanceof WriteFrame && (((WriteFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (WriteFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WriteFrame(this, update, continuation);
        }
        Object suspended = d6.a_2.COROUTINE_SUSPENDED;
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                app.util.rd.b(result);
                frame.label = 1;
                if (coordinator.mutex.lock(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                app.util.rd.b(result);
                break;
            case 2:
                try {
                    app.util.rd.b(result);
                    return written(frame.current, result);
                } finally {
                    coordinator.mutex.unlock(null);
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            frame.current = (c_2) waitForIdle(this, true, frame);
            frame.label = 2;
            result = u6.y_2.y(update.d, new CameraCoroutine(update.a, frame.current, null), frame);
            if (result == suspended) {
                return suspended;
            }
            return written(frame.current, result);
        } finally {
            if (result != suspended) {
                coordinator.mutex.unlock(null);
            }
        }
    }

    private Object written(c_2 current, Object newData) {
        current.checkHashCode();
        if (!Objects.equals(current.b, newData)) {
            writeData(newData, true);
        }
        return newData;
    }

    static final class InitFrame extends e6.c_2 {
        final a0_2 store;
        Object result;
        int label;
        int preReadVersion;

        InitFrame(a0_2 store, c6.d completion) {
            super(completion);
            this.store = store;
        }

        @Override
        public Object l(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return store.readAndInit(this);
        }
    }

    static final class ReadFrame extends e6.c_2 {
        final a0_2 store;
        Object result;
        int label;

        ReadFrame(a0_2 store, c6.d completion) {
            super(completion);
            this.store = store;
        }

        @Override
        public Object l(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return store.readState(this);
        }
    }

    static final class UpdateFrame extends e6.c_2 {
        final a0_2 store;
        final l0_2 update;
        Object result;
        int label;

        UpdateFrame(a0_2 store, l0_2 update, c6.d completion) {
            super(completion);
            this.store = store;
            this.update = update;
        }

        @Override
        public Object l(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return b(store, update, this);
        }
    }

    static final class WriteFrame extends e6.c_2 {
        final a0_2 store;
        final l0_2 update;
        c_2 current;
        Object result;
        int label;

        WriteFrame(a0_2 store, l0_2 update, c6.d completion) {
            super(completion);
            this.store = store;
            this.update = update;
        }

        @Override
        public Object l(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return store.transformAndWrite(update, this);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
