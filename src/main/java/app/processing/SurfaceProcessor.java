package app.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import app.executor.SequentialExecutor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The default surface processor (DefaultSurfaceProcessor): a GL thread copies the camera's frames
 * from its input surface to the output surfaces. releaseRequested is set when release is asked for;
 * closed once the GL thread has let go of everything.
 */
public final class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final HandlerThread glThread;
    public final Handler handler;
    public final SequentialExecutor executor;
    public final GlRenderer renderer = new GlRenderer();
    public final Map outputSurfaces = new LinkedHashMap();
    public final AtomicBoolean releaseRequested = new AtomicBoolean(false);
    public boolean closed;
    public int inputSurfaceCount;

    public SurfaceProcessor() {
        glThread = new HandlerThread("GL Thread");
        glThread.start();
        handler = new Handler(glThread.getLooper());
        executor = new SequentialExecutor(handler::post);
        executor.execute(renderer::init);
    }

    /** Runs the task on the GL thread unless release was asked for; then runs onRejected. */
    public void submit(Runnable task, Runnable onRejected) {
        executor.execute(() -> {
            if (closed) {
                onRejected.run();
            } else {
                task.run();
            }
        });
    }

    public void release() {
        if (releaseRequested.getAndSet(true)) {
            return;
        }
        submit(new app.bridge.DispatchTask2(8, this), () -> { });
    }

    /** Frees the renderer once release was asked for and no input surface is left. */
    public void drain() {
        if (closed && inputSurfaceCount == 0) {
            for (Object output : outputSurfaces.keySet()) {
                ((SurfaceOutput) output).close();
            }
            outputSurfaces.clear();
            renderer.release();
            glThread.quitSafely();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (releaseRequested.get()) {
            return;
        }
        surfaceTexture.updateTexImage();
    }
}
