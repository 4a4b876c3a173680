package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Ready-made tasks and a blocking wait for one. */
public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(result);
        return source.task;
    }

    public static Task forException(Exception exception) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(exception);
        return source.task;
    }

    /** Runs the callable on the executor; the task gets its value or its failure. */
    public static Task call(Executor executor, Callable callable) {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }

    /** Blocks until the task finishes (not on the main thread); a failure comes as its cause. */
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(finished -> latch.countDown());
        latch.await();
        if (task.isComplete()) {
            return task.getResult();
        }
        Exception failure = task.getException();
        if (failure == null) {
            throw new CancellationException();
        }
        throw new ExecutionException(failure);
    }
}
