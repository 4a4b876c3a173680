/*
 * Supplies either a background Handler (kind 0) or an Executor (any other kind) using the priority
 * and settings in ExecutorConfig. A thread or executor it creates itself is registered with the
 * CallbackRegistry under ThreadMode.THREAD together with a DispatchTask2 wrapping it; an executor
 * taken from the settings is returned without registration.
 */
package app.errors;

import android.os.Handler;
import android.os.HandlerThread;

import app.bridge.DispatchTask2;

import app.callbacks.CallbackRegistry;
import app.callbacks.ThreadMode;

import app.config.SettingsHolder;

import app.inject.Provider;

import app.threads.NamedThreadFactory;
import app.threads.ThreadNameFactory;
import app.threads.ThreadNames;

import com.apkhardener.SG;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadProvider implements Provider {
    public final int kind;
    public final ExecutorConfig config;
    public final CallbackRegistry callbacks;

    public ThreadProvider(ExecutorConfig config, CallbackRegistry callbacks, int kind) {
        this.kind = kind;
        this.config = config;
        this.callbacks = callbacks;
    }

    @Override
    public final Object provide() {
        switch(kind) {
            case 0: {
                ExecutorConfig cfg = config;
                String name = "";
                SettingsHolder settings = cfg.settings;
                settings.getClass();
                // Every kind 0 call starts a new HandlerThread at the configured priority; its
                // looper is read only after start, since getLooper waits for the started thread to
                // prepare one.
                HandlerThread thread = new HandlerThread(SG.d(name), cfg.threadPriority);
                thread.start();
                ThreadMode mode = ThreadMode.THREAD;
                DispatchTask2 task = new DispatchTask2(17, thread);
                callbacks.register(mode, task);
                return new Handler(thread.getLooper());
            }
            default: {
                ExecutorConfig cfg = config;
                Executor exec = cfg.settings.executor;
                // Falls back to a single-thread executor when the settings provide none.
                if (exec == null) {
                    ThreadNameFactory nameFactory = ThreadNames.withName(ThreadNames.base, SG.d(""));
                    int priority = cfg.threadPriority;
                    // One worker thread, named through the base thread names and created with the
                    // configured priority.
                    exec = Executors.newFixedThreadPool(1, new NamedThreadFactory(priority, nameFactory));
                    exec.getClass();
                    ThreadMode mode = ThreadMode.THREAD;
                    DispatchTask2 task = new DispatchTask2(18, exec);
                    callbacks.register(mode, task);
                }
                return exec;
            }
        }
    }
}
