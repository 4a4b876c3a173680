package app.processing;

import android.util.Size;
import android.view.Surface;

import app.callbacks.Consumer;
import app.core.OutputSurfaceEvent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** An output surface handed to a surface processor (SurfaceOutput). */
public final class SurfaceOutput implements AutoCloseable {
    public final Surface surface;
    public final Size size;
    public final int targets;
    public final AtomicReference listener = new AtomicReference();
    private Executor listenerExecutor;
    private boolean closed;

    public SurfaceOutput(Surface surface, Size size, int targets) {
        this.surface = surface;
        this.size = size;
        this.targets = targets;
    }

    /** The surface; the listener hears on the executor when the surface must be given back. */
    public synchronized Surface getSurface(Executor executor, Consumer closeListener) {
        listenerExecutor = executor;
        listener.set(closeListener);
        return surface;
    }

    /** Asks the processor to stop drawing into the surface. */
    public void requestClose() {
        Executor executor;
        synchronized (this) {
            executor = listenerExecutor;
        }
        if (executor != null && listener.get() != null) {
            executor.execute(new app.bridge.DispatchTask(20, this, listener));
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }
}
