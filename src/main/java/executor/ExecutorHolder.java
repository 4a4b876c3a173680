package executor;

import android.util.Log;

import com.apkhardener.SG;

import java.util.concurrent.Executor;

/** Kind 1: runs each task on the wrapped executor, logging a task's failure instead of dying. */
public final class ExecutorHolder implements Executor {
    public final int kind;
    public final Executor delegate;

    public ExecutorHolder(int kind, Executor delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e(SG.d(""), SG.d(""), e);
            }
        });
    }
}
