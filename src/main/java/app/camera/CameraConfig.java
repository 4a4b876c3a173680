package app.camera;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * The threads a camera runs on (camera-pipe Threads): its handler, its executor made on first use,
 * the coroutine dispatcher over the handler, and the context of the camera's coroutines (flow).
 */
public final class CameraConfig {
    public final Handler handler;
    public final core.LazyValue lazyExecutor;
    public final u6.s_2 dispatcher;
    public final c6.h_2 flow;

    /**
     * The camera pipe's threads: of its two scopes, the event, IO and disk pools with their
     * dispatchers, and the providers of the camera handler and executor, the handler and executor
     * are used.
     */
    public CameraConfig(u6.v_2 globalScope, u6.v_2 cameraScope, java.util.concurrent.ExecutorService eventService,
            async.ExecutorHolder eventDispatcher, java.util.concurrent.ExecutorService ioService,
            async.ExecutorHolder ioDispatcher, java.util.concurrent.ExecutorService diskService,
            async.ExecutorHolder diskDispatcher, app.errors.ThreadProvider handlerProvider,
            app.errors.ThreadProvider executorProvider) {
        this((Handler) handlerProvider.provide(), (Executor) executorProvider.provide());
    }

    public CameraConfig(Handler handler, Executor executor) {
        this.handler = handler;
        this.lazyExecutor = new core.LazyValue((functions.Provider) () -> executor != null ? executor
                : (Executor) handler::post);
        this.dispatcher = new u6.s_2() {
            @Override
            public void dispatch(c6.h_2 context, Runnable block) {
                handler.post(block);
            }
        };
        this.flow = dispatcher;
    }

    public Handler getHandler() {
        return handler;
    }
}
