package app.core;

import android.util.Size;
import android.view.Surface;

import app.bridge.DispatchTask;
import app.callbacks.Consumer;
import app.camera2.CameraHandle;
import app.camera2.DeferredSurface;
import futures.ObservableFuture;

import java.util.concurrent.Executor;

/**
 * A camera's request for a surface of the given resolution (SurfaceRequest). The provider answers
 * with provideSurface; the consumer learns what became of the surface once the camera is done with it.
 */
public final class SurfaceRequest {
    public final Object lock = new Object();
    public final Size resolution;
    public final CameraHandle camera;
    public final boolean primary;
    public Object transformationListener;
    public Executor transformationExecutor;
    public TransformationInfo transformationInfo;
    public final DeferredSurface deferrableSurface;

    private final x0.n_2 surfaceFuture = new x0.n_2();
    private Consumer resultConsumer;
    private Executor resultExecutor;
    private boolean answered;

    public SurfaceRequest(Size resolution, CameraHandle camera, boolean primary) {
        this.resolution = resolution;
        this.camera = camera;
        this.primary = primary;
        this.deferrableSurface = new DeferredSurface(resolution, 34) {
            @Override
            protected ObservableFuture provideSurface() {
                return surfaceFuture;
            }
        };
        // The provider's surface is handed back once the camera no longer uses it.
        deferrableSurface.future.whenDone(() -> {
            Surface surface = null;
            try {
                surface = surfaceFuture.isDone() && !surfaceFuture.isCancelled() ? (Surface) surfaceFuture.get() : null;
            } catch (Exception ignored) {
                // A request that never got a surface reports the cancel below.
            }
            if (surface != null) {
                deliver(new SurfaceEvent(SurfaceEvent.RESULT_SURFACE_USED_SUCCESSFULLY, surface));
            } else {
                surfaceFuture.cancel(false);
            }
        }, app.util.ExecutorProvider.get());
    }

    /** Gives the camera its surface; the consumer is told on the executor when it is released. */
    public void provideSurface(Surface surface, Executor executor, Consumer consumer) {
        synchronized (lock) {
            if (answered) {
                executor.execute(new DispatchTask(13, consumer,
                        new SurfaceEvent(surfaceFuture.isCancelled() ? SurfaceEvent.RESULT_REQUEST_CANCELLED
                                : SurfaceEvent.RESULT_SURFACE_ALREADY_PROVIDED, surface)));
                return;
            }
            answered = true;
            resultConsumer = consumer;
            resultExecutor = executor;
        }
        if (!surfaceFuture.set(surface)) {
            deliver(new SurfaceEvent(SurfaceEvent.RESULT_REQUEST_CANCELLED, surface));
        }
    }

    /** The provider will give no surface; the camera goes without this output. */
    public boolean willNotProvideSurface() {
        synchronized (lock) {
            if (answered) {
                return false;
            }
            answered = true;
        }
        surfaceFuture.setException(new IllegalStateException("Surface request will not complete."));
        return true;
    }

    /** Called by the camera when it no longer wants a surface for this request. */
    public void cancel() {
        boolean cancelled = surfaceFuture.cancel(false);
        deferrableSurface.close();
        if (cancelled) {
            deliver(new SurfaceEvent(SurfaceEvent.RESULT_REQUEST_CANCELLED, null));
        }
    }

    public boolean isServiced() {
        return surfaceFuture.isDone();
    }

    /** Sends the new transformation to the listener, if any. */
    public void updateTransformationInfo(TransformationInfo info) {
        Object listener;
        Executor executor;
        synchronized (lock) {
            transformationInfo = info;
            listener = transformationListener;
            executor = transformationExecutor;
        }
        if (listener != null && executor != null) {
            executor.execute(new TransformationTask(listener, info, 0));
        }
    }

    private void deliver(SurfaceEvent event) {
        Consumer consumer;
        Executor executor;
        synchronized (lock) {
            consumer = resultConsumer;
            executor = resultExecutor;
            resultConsumer = null;
        }
        if (consumer != null) {
            executor.execute(new DispatchTask(13, consumer, event));
        }
    }
}
