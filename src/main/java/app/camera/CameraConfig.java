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
