/*
 * Runs the store's initial load as a resumable coroutine: it takes starting data from waitForIdle,
 * then calls each init task in list order with an Updater over that data. When the list is done it
 * is cleared and the updater closed, and the result pairs the final data with the coordinator's
 * current version.
 */
package state;

import app.util.TaskHandler;

import java.util.List;
import java.util.Objects;

/**
 * The DataStore's first read with its init tasks (InitDataStore's locked block): reads the data,
 * runs each init task (such as the migrations) with an updater of that data, then gives the
 * data as read and updated. Run by the coordinator's lock (see {@link Deferred#await}).
 */
public final class CollectJob extends e6.g_2 implements l6.l_2 {
    public final o1.a0_2 holder;
    public final TaskHandler init;
    private Updater api;
    private int index;
    private int label;

    public CollectJob(o1.a0_2 holder, TaskHandler init, c6.d completion) {
        super(1, completion);
        this.holder = holder;
        this.init = init;
    }

    @Override
    public c6.d i(c6.d completion, Object value) {
        return new CollectJob(holder, init, completion);
    }

    @Override
    public Object f(Object continuation) {
        return ((CollectJob) i((c6.d) continuation, null)).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        Object suspended = d6.a_2.COROUTINE_SUSPENDED;
        app.util.rd.b(result);
        // Label 0 occurs only on first entry; afterwards the updater and index survive in fields,
        // so a resumed call goes straight to the loop.
        if (label == 0) {
            api = new Updater(holder, ((o1.c_2) o1.a0_2.waitForIdle(holder, true, this)).b);
            index = 0;
            label = 1;
        }
        List tasks = (List) init.third;
        while (tasks != null && index < tasks.size()) {
            // Index is advanced before the call, so a task that suspends counts as done and
            // resumption moves on to the next one rather than rerunning it.
            l6.p_2 task = (l6.p_2) tasks.get(index++);
            if (task.e(api, this) == suspended) {
                return suspended;
            }
        }
        // Clearing the list means a later job sharing this init finds no tasks; complete makes the
        // updater reject any further calls.
        init.third = null;
        api.complete = true;
        Object data = api.currentData;
        return new o1.c_2(data, holder.coordinator.getVersion());
    }

    /** The updater the init tasks get (InitializerApi): changes are written but not yet cached. */
    public static final class Updater implements o1.j_2 {
        final o1.a0_2 holder;
        volatile boolean complete;
        Object currentData;

        Updater(o1.a0_2 holder, Object data) {
            this.holder = holder;
            this.currentData = data;
        }

        @Override
        public Object execute(l6.p_2 transform, c6.d continuation) {
            if (complete) {
                throw new IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.");
            }
            UpdateFrame frame = new UpdateFrame(this, continuation);
            Object newData = transform.e(currentData, frame);
            if (newData == d6.a_2.COROUTINE_SUSPENDED) {
                return newData;
            }
            return apply(newData);
        }

        Object apply(Object newData) {
            // Only a changed value is written to the holder and kept, so a transform that returns
            // equal data causes no write.
            if (!Objects.equals(currentData, newData)) {
                holder.writeData(newData, false);
                currentData = newData;
            }
            return currentData;
        }
    }

    /**
     * When a suspended transform resumes, its result goes through apply exactly as an immediate
     * result would.
     */
    static final class UpdateFrame extends e6.c_2 {
        final Updater api;

        UpdateFrame(Updater api, c6.d completion) {
            super(completion);
            this.api = api;
        }

        @Override
        public Object l(Object result) {
            app.util.rd.b(result);
            return api.apply(result);
        }
    }
}
