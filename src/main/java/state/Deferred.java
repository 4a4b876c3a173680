/*
 * Serializes blocks behind a mutex and keeps a version counter. Await is a state machine driven by
 * LockFrame: label 0 takes the lock, 1 means the lock was granted after suspending, and 2 means
 * the block finished after suspending, so the lock is released and its result returned.
 */
package state;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps the DataStore's writers apart within this process (SingleProcessCoordinator): a lock
 * around reads and writes of the file, and the version counted up by each write.
 */
public final class Deferred {
    public final locks.Mutex mutex = new locks.Mutex();
    private final AtomicInteger version = new AtomicInteger();

    public int getVersion() {
        return version.get();
    }

    public int incrementAndGetVersion() {
        return version.incrementAndGet();
    }

    /** lock(block): runs the suspend block (Function1 of the continuation) holding the lock. */
    public Object await(l6.l_2 block, c6.d continuation) {
        LockFrame frame;
        // A frame with its high bit set is being resumed; subtracting the bit restores the state
        // number, otherwise a fresh frame starts at state 0.
        if (continuation instanceof LockFrame && (((LockFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LockFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LockFrame(this, block, continuation);
        }
        Object suspended = d6.a_2.COROUTINE_SUSPENDED;
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                app.util.rd.b(result);
                frame.label = 1;
                if (mutex.lock(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                app.util.rd.b(result);
                break;
            case 2:
                mutex.unlock(null);
                app.util.rd.b(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // locked: run the block
        try {
            // Label is set to 2 before the block runs, so if it suspends, the resumption lands in
            // case 2 and unlocks there.
            frame.label = 2;
            result = frame.block.f(frame);
            if (result == suspended) {
                return suspended;
            }
        } catch (Throwable t) {
            // A throwing block still releases the lock, and the throwable is rethrown unchanged,
            // checked or not.
            mutex.unlock(null);
            throw sneaky(t);
        }
        mutex.unlock(null);
        return result;
    }

    static final class LockFrame extends e6.c_2 {
        final Deferred owner;
        final l6.l_2 block;
        Object result;
        int label;

        LockFrame(Deferred owner, l6.l_2 block, c6.d completion) {
            super(completion);
            this.owner = owner;
            this.block = block;
        }

        @Override
        public Object l(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return owner.await(block, this);
        }
    }

    /**
     * Generic erasure lets a checked throwable pass through without wrapping; the return type only
     * lets callers write throw sneaky(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
