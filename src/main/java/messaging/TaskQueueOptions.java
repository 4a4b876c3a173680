package messaging;

/** Options of a messenger's background task queue: whether its tasks run one at a time. */
public final class TaskQueueOptions {
    public boolean isSerial = true;
}
