// Stands in for ML Kit's MLTaskExecutor (com.google.mlkit:common): ML Kit's worker thread.
package com.google.mlkit.common.sdkinternal;

import android.os.Handler;
import android.os.HandlerThread;

import app.tasks.Task;
import app.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class MLTaskExecutor {
    private static MLTaskExecutor instance;
    private final Handler handler;

    private MLTaskExecutor() {
        HandlerThread thread = new HandlerThread("MLTaskExecutor", 9);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized MLTaskExecutor getInstance() {
        if (instance == null) {
            instance = new MLTaskExecutor();
        }
        return instance;
    }

    public static Executor workerThreadExecutor() {
        return getInstance().handler::post;
    }

    /**
     * Gives this program's app.tasks.Task, where ML Kit's scheduleCallable returns a Play Services
     * Task.
     */
    public Task scheduleCallable(Callable callable) {
        return Tasks.call(workerThreadExecutor(), callable);
    }
}
