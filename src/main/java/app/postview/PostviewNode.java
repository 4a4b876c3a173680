/*
 * Runs a two-input frame pipeline on its own HandlerThread. Each GL step goes through a
 * SequentialExecutor that posts to that thread, starting with renderer init in the constructor.
 * release marks the node once and queues the shutdown task. drain frees the outputs, the renderer
 * and the thread only once closed is set and inputCount has fallen to zero.
 * PostviewSurfaceReleaser calls drain again as each input surface comes back. A frame on the
 * secondary texture updates both textures.
 */
package app.postview;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import app.executor.SequentialExecutor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The dual surface processor (DualSurfaceProcessor): two camera inputs, primary and secondary,
 * composed into the output surfaces on a GL thread.
 */
public final class PostviewNode implements SurfaceTexture.OnFrameAvailableListener {
    public final HandlerThread glThread;
    public final Handler handler;
    public final SequentialExecutor executor;
    public final DualRenderer renderer = new DualRenderer();
    public final Map outputSurfaces = new LinkedHashMap();
    public final AtomicBoolean releaseRequested = new AtomicBoolean(false);
    public boolean closed;
    public int inputCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public PostviewNode() {
        glThread = new HandlerThread("Dual GL Thread");
        glThread.start();
        handler = new Handler(glThread.getLooper());
        executor = new SequentialExecutor(handler::post);
        // Queued first, so init runs on the GL thread before any task submitted later.
        executor.execute(renderer::init);
    }

    /**
     * closed is checked on the GL thread when the task runs, not at submit time, so a task queued
     * just before shutdown can still be rejected.
     */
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
        // getAndSet lets only the first call queue the shutdown task. The empty runnable means a
        // rejected shutdown task is dropped silently.
        if (releaseRequested.getAndSet(true)) {
            return;
        }
        submit(new app.bridge.DispatchTask2(10, this), () -> { });
    }

    public void drain() {
        // Both conditions must hold. For example, when closed is set with inputCount at 1, nothing
        // happens until the last releaser brings the count to 0 and calls drain again.
        if (closed && inputCount == 0) {
            for (Object output : outputSurfaces.keySet()) {
                ((app.processing.SurfaceOutput) output).close();
            }
            outputSurfaces.clear();
            renderer.release();
            glThread.quitSafely();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only the secondary texture drives updates, and frames are ignored once release was
        // requested.
        if (releaseRequested.get() || surfaceTexture != secondaryTexture) {
            return;
        }
        // The primary texture may still be unset. When it is set, it is updated along with the
        // secondary so both hold a current frame.
        if (primaryTexture != null) {
            primaryTexture.updateTexImage();
        }
        surfaceTexture.updateTexImage();
    }
}
