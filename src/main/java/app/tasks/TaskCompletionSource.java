package app.tasks;

/** The producer side of a {@link Task}: the one place that completes it. */
public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public final void setResult(Object result) {
        task.publishResult(result);
    }

    public final boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public final void setException(Exception exception) {
        if (!task.trySetException(exception)) {
            throw new IllegalStateException();
        }
    }

    public final boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }
}
