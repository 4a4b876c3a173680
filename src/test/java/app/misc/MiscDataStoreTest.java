/*
 * Runs the store a0_2 over an in-memory DataFile with unconfined scopes, so each launched call
 * runs until it first suspends before async returns, and the assertions can follow at once. The
 * first test collects the data flow, then applies a successful update, a throwing update and an
 * update whose write fails, checking what is emitted and stored after each. The second test gives
 * the store a migration and checks it is applied, written and cleaned up before the first
 * collected value.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o1.DataFile;
import o1.a0_2;

@RunWith(RobolectricTestRunner.class)
public class MiscDataStoreTest {
    /** The caller's update: a suspend lambda (data) -> data. */
    static final class Transform extends e6.g_2 implements l6.p_2 {
        /**
         * body is the update itself; data is the value this instance was created for by i.
         */
        final UnaryOperator<Object> body;
        Object data;

        Transform(UnaryOperator<Object> body, c6.d completion) {
            super(2, completion);
            this.body = body;
        }

        @Override
        public Object e(Object value, Object continuation) {
            // Creates a fresh instance bound to the value and the caller's continuation, then runs
            // its l at once, so the update returns its result without suspending.
            return ((Transform) i((c6.d) continuation, value)).l(y5.m_2.a);
        }

        @Override
        public c6.d i(c6.d completion, Object value) {
            // Each call gets a new instance, so the template passed to emitFlow holds no per-call
            // data and can be invoked again.
            Transform transform = new Transform(body, completion);
            transform.data = value;
            return transform;
        }

        @Override
        public Object l(Object result) {
            // The update's result is body's return value; an exception from body propagates out of
            // l.
            return body.apply(data);
        }
    }

    private static final class MemoryFile implements DataFile {
        /**
         * Starts as "a", the value the first read sees; write stores the new value unless failure
         * is set, in which case it throws that exception and stored keeps its old value.
         */
        Object stored = "a";
        java.io.IOException failure;

        @Override
        public Object read() {
            return stored;
        }

        @Override
        public void write(Object data) throws java.io.IOException {
            if (failure != null) {
                throw failure;
            }
            stored = data;
        }
    }

    /** Runs the suspend call in a coroutine of the scope; returns that coroutine. */
    private static u6.DeferredCoroutine async(u6.v_2 scope, l6.p_2 call) {
        return u6.y_2.c(scope, null, null, call, 3);
    }

    @Test
    public void updatesGoThroughTheActorAndTheNewDataIsEmitted() {
        MemoryFile file = new MemoryFile();
        // The store's scope has its own u6.j1_2 element and the unconfined dispatcher; the callers
        // run in a separate unconfined scope.
        u6.v_2 scope = new u6.ContextScope(new u6.j1_2(true).plus(u6.Dispatchers.Unconfined));
        u6.v_2 caller = new u6.ContextScope(u6.Dispatchers.Unconfined);
        a0_2 store = new a0_2(file, Collections.emptyList(), scope);
        List<Object> emitted = new ArrayList<>();
        // With the unconfined dispatcher the collector has already received "a" by the time async
        // returns.
        async(caller, (receiver, continuation) -> store.getData().q((value, frame) -> {
            emitted.add(value);
            return y5.m_2.a;
        }, (c6.d) continuation));
        assertEquals(Collections.singletonList("a"), emitted);

        u6.DeferredCoroutine updated = async(caller, (receiver, continuation) ->
                store.emitFlow(new Transform(data -> data + "b", null), (c6.d) continuation));
        // The update goes through the store, which writes "ab" to the file and emits it to the
        // collector; the deferred's state is the new value.
        assertEquals("ab", updated.getState());
        assertEquals(Arrays.asList("a", "ab"), emitted);
        assertEquals("ab", file.stored);

        u6.DeferredCoroutine failed = async(caller, (receiver, continuation) ->
                store.emitFlow(new Transform(data -> {
                    throw new IllegalStateException("no");
                }, null), (c6.d) continuation));
        // A throwing update leaves the deferred's state as a y5.g_2 instead of a value; nothing is
        // emitted and the file is unchanged.
        assertTrue(failed.getState() instanceof y5.g_2);
        assertEquals(Arrays.asList("a", "ab"), emitted);
        assertEquals("ab", file.stored);

        // A failed write reaches the caller (in a new scope: the failure above cancelled the
        // first) as the storage's own IOException.
        file.failure = new java.io.IOException("disk full");
        // Here the update itself succeeds, but the write throws; that exception is what ends up in
        // T of the y5.g_2 state, and nothing new is emitted.
        u6.DeferredCoroutine unwritten = async(new u6.ContextScope(u6.Dispatchers.Unconfined), (receiver, continuation) ->
                store.emitFlow(new Transform(data -> data + "c", null), (c6.d) continuation));
        assertEquals(file.failure, ((y5.g_2) unwritten.getState()).T);
        assertEquals(Arrays.asList("a", "ab"), emitted);
    }

    @Test
    public void migrationsRunBeforeTheDataIsFirstRead() {
        MemoryFile file = new MemoryFile();
        List<String> cleanedUp = new ArrayList<>();
        o1.DataMigration migration = new o1.DataMigration() {
            @Override
            public Object shouldMigrate(Object data, c6.d continuation) {
                // Returns true only for the initial "a", so migrate runs once on it and gives
                // "a-migrated".
                return Boolean.valueOf("a".equals(data));
            }

            @Override
            public Object migrate(Object data, c6.d continuation) {
                return data + "-migrated";
            }

            @Override
            public Object cleanUp(c6.d continuation) {
                cleanedUp.add("done");
                return y5.m_2.a;
            }
        };
        u6.v_2 scope = new u6.ContextScope(new u6.j1_2(true).plus(u6.Dispatchers.Unconfined));
        u6.v_2 caller = new u6.ContextScope(u6.Dispatchers.Unconfined);
        // The store's single initializer is a CameraCoroutine wrapping the migration list; its
        // effects are the only thing the assertions below check.
        a0_2 store = new a0_2(file, Collections.singletonList(
                new app.camera4.CameraCoroutine(Collections.singletonList(migration), null, 3)), scope);
        List<Object> emitted = new ArrayList<>();
        async(caller, (receiver, continuation) -> store.getData().q((value, frame) -> {
            emitted.add(value);
            return y5.m_2.a;
        }, (c6.d) continuation));

        // The collector's first and only value is the migrated one, which has also been written
        // back to the file, and cleanUp ran exactly once.
        assertEquals(Collections.singletonList("a-migrated"), emitted);
        assertEquals("a-migrated", file.stored);
        assertEquals(Collections.singletonList("done"), cleanedUp);
    }
}
