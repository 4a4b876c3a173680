package app.camera2;

import android.util.Size;
import android.view.Surface;

import futures.ObservableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface that may arrive later (DeferrableSurface). Users hold it open with the use count; once
 * it is closed and no longer used, its termination future completes and the surface may be freed.
 */
public abstract class DeferredSurface {
    public static final String TAG = "DeferrableSurface";
    public static final AtomicInteger ACTIVE_COUNT = new AtomicInteger(0);
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger(0);

    public final Object lock = new Object();
    public int useCount;
    public boolean closed;
    public final Size prescribedSize;
    public final int prescribedStreamFormat;
    /** Completes once the surface is closed and unused. */
    public final ObservableFuture future;
    private x0.i_2 terminationCompleter;

    protected DeferredSurface(Size prescribedSize, int prescribedStreamFormat) {
        this.prescribedSize = prescribedSize;
        this.prescribedStreamFormat = prescribedStreamFormat;
        this.future = util.FutureAdapter.fromResolver(completer -> {
            synchronized (lock) {
                terminationCompleter = completer;
            }
            return "DeferrableSurface-termination(" + this + ")";
        });
        if (app.util.Logger2.isDebugLoggable(TAG)) {
            log(ACTIVE_COUNT.incrementAndGet(), TOTAL_COUNT.incrementAndGet(), "Surface created");
            String creation = android.util.Log.getStackTraceString(new Exception());
            this.future.whenDone(new app.bridge.DispatchTask(11, this, creation), app.util.ExecutorProvider.get());
        }
    }

    /** The surface, once it is there; fails with SurfaceClosedException after close(). */
    public final ObservableFuture getSurface() {
        synchronized (lock) {
            if (closed) {
                x0.n_2 failed = new x0.n_2();
                failed.setException(new SurfaceClosedException("DeferrableSurface already closed.", this));
                return failed;
            }
            return provideSurface();
        }
    }

    /** Supplies the surface future. */
    protected abstract ObservableFuture provideSurface();

    public void incrementUseCount() throws SurfaceClosedException {
        synchronized (lock) {
            if (useCount == 0 && closed) {
                throw new SurfaceClosedException("Cannot begin use on a closed surface.", this);
            }
            useCount++;
        }
    }

    public void decrementUseCount() {
        x0.i_2 toComplete = null;
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
            if (useCount == 0 && closed) {
                toComplete = terminationCompleter;
                terminationCompleter = null;
            }
        }
        if (toComplete != null) {
            toComplete.complete(null);
        }
    }

    /** Closes the surface; it terminates once no one uses it. */
    public void close() {
        x0.i_2 toComplete = null;
        synchronized (lock) {
            if (!closed) {
                closed = true;
                if (useCount == 0) {
                    toComplete = terminationCompleter;
                    terminationCompleter = null;
                }
            }
        }
        if (toComplete != null) {
            toComplete.complete(null);
        }
    }

    public void log(int activeCount, int totalCount, String message) {
        if (app.util.Logger2.isDebugLoggable(TAG)) {
            app.util.Logger2.debug(TAG, message + "[total_surfaces=" + totalCount + ", used_surfaces="
                    + activeCount + "](" + this + "}");
        }
    }

    /** Thrown when a closed surface is used. */
    public static final class SurfaceClosedException extends Exception {
        public final DeferredSurface surface;

        public SurfaceClosedException(String message, DeferredSurface surface) {
            super(message);
            this.surface = surface;
        }
    }

    /** Resolves to the surfaces of the list, or fails when one of them is closed. */
    public static Surface[] surfacesOf(java.util.List<DeferredSurface> list) throws Exception {
        Surface[] out = new Surface[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (Surface) list.get(i).getSurface().get();
        }
        return out;
    }
}
