/*
 * Maps each subscription count to sharing commands. A positive count emits START at once. A zero
 * count runs a frame whose label walks through the stop delay, STOP, the replay delay and the
 * reset, resuming at the step after whichever call suspended.
 */
package x6;

/**
 * The command of WhileSubscribed, run by transformLatest on the subscription count: START while
 * there are collectors; after the last one left and the stop timeout, STOP, and after the replay
 * expiration STOP_AND_RESET_REPLAY_CACHE.
 */
public final class m0_2 implements l6.q_2 {
    private final StartedWhileSubscribed started;

    public m0_2(n0_2 started, c6.d completion) {
        // The cast requires a StartedWhileSubscribed; any other n0_2 throws ClassCastException
        // here.
        this.started = (StartedWhileSubscribed) started;
    }

    @Override
    public Object invoke(Object collector, Object count, Object continuation) {
        h_2 out = (h_2) collector;
        if ((Integer) count > 0) {
            return out.emit(j0_2.START, (c6.d) continuation);
        }
        return new e6.c_2((c6.d) continuation) {
            private int label;

            @Override
            public Object l(Object result) {
                Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                app.util.rd.b(result);
                switch (label) {
                    case 0:
                        label = 1;
                        if (u6.DelayKt.delay(started.stopTimeout, this) == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 1:
                        // A zero replay expiration skips STOP and the second delay. For example,
                        // stopTimeout 5000 and replayExpiration 0 give a single
                        // STOP_AND_RESET_REPLAY_CACHE after 5000 ms.
                        if (started.replayExpiration > 0) {
                            label = 2;
                            if (out.emit(j0_2.STOP, this) == suspended) {
                                return suspended;
                            }
                        } else {
                            // Label 3 reaches the default branch, so a resume after this emit
                            // suspended just returns Unit.
                            label = 3;
                            return out.emit(j0_2.STOP_AND_RESET_REPLAY_CACHE, this);
                        }
                        // fall through
                    case 2:
                        // Label 4 is set before the delay, so the resume after it lands on case 4
                        // and emits the reset.
                        label = 4;
                        if (u6.DelayKt.delay(started.replayExpiration, this) == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 4:
                        label = 3;
                        return out.emit(j0_2.STOP_AND_RESET_REPLAY_CACHE, this);
                    default:
                        return y5.m_2.a;
                }
            }
        }.l(y5.m_2.a);
    }
}
