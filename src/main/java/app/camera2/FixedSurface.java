/*
 * Wraps a surface that already exists, along with its size and format, so the deferred-surface
 * path can hand it out without waiting for one to be created.
 */
package app.camera2;

import android.util.Size;
import android.view.Surface;

import futures.ObservableFuture;

/** A surface that is there from the start (ImmediateSurface). */
public class FixedSurface extends DeferredSurface {
    public final Surface surface;

    public FixedSurface(Surface surface, Size size, int format) {
        super(size, format);
        this.surface = surface;
    }

    @Override
    protected ObservableFuture provideSurface() {
        x0.n_2 future = new x0.n_2();
        future.set(surface);
        return future;
    }
}
