/*
 * Holds the state of a suspended TaskHandler.drainFlow call; on resume it stores the result, sets
 * label's high bit so drainFlow sees a resumption, and calls drainFlow with itself.
 */
package state;

import app.util.TaskHandler;

/** The frame of running the DataStore's initial read once (RunOnce.runIfNeeded, TaskHandler.drainFlow). */
public final class RunContinuation extends e6.c_2 {
    public final TaskHandler receiver;
    public TaskHandler owner;
    public locks.Mutex mutex;
    public Object result;
    public int label;

    public RunContinuation(TaskHandler owner, c6.d completion) {
        super(completion);
        this.receiver = owner;
    }

    @Override
    public Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return receiver.drainFlow(this);
    }
}
