/*
 * Holds the state of a suspended TaskHandler.runSuspended call; on resume it stores the result,
 * sets label's high bit to mark a resumption, and calls runSuspended again with itself.
 */
package state;

import app.util.TaskHandler;

/** The frame of the DataStore's initial read (InitDataStore.doRun, TaskHandler.runSuspended). */
public final class CollectContinuation extends e6.c_2 {
    public final TaskHandler receiver;
    public TaskHandler owner;
    public Object result;
    public int label;

    public CollectContinuation(TaskHandler owner, c6.d completion) {
        super(completion);
        this.receiver = owner;
    }

    @Override
    public Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return receiver.runSuspended(this);
    }
}
