/*
 * Listens to release events for a Surface and its SurfaceTexture, counting down a shared latch
 * when a release or close has finished. onRelease and onReleased free the surface and texture only
 * while the frame guard reports active, but only onReleased counts down. onClose frees the given
 * object according to its type and counts down once that succeeds. The remaining callbacks do
 * nothing.
 */
package app.storage;

import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.Surface;

import app.guard.FrameGuard;

import com.apkhardener.SG;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class SurfaceReleaser implements ReleaseListener {
    public final CountDownLatch latch;
    public final FrameGuard frameGuard;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(CountDownLatch countDownLatch, FrameGuard frameGuard, Surface surface, SurfaceTexture surfaceTexture) {
        this.latch = countDownLatch;
        this.frameGuard = frameGuard;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override // app.storage.ReleaseListener
    public final void onStart(Releasable releasable) {
    }

    @Override // app.storage.ReleaseListener
    public final void onStop() {
    }

    @Override // app.storage.ReleaseListener
    public final void onRelease(Releasable releasable) {
        Log.d(SG.d(""), SG.d(""));
        if (this.frameGuard.isActive()) {
            // The surface is released before its texture. When the guard is inactive, both are
            // left alone.
            this.surface.release();
            this.surfaceTexture.release();
        }
    }

    @Override // app.storage.ReleaseListener
    public final void onIdle() {
    }

    @Override // app.storage.ReleaseListener
    public final void onCancel(Releasable releasable) {
    }

    @Override // app.storage.ReleaseListener
    public final void onClose(Releasable releasable) {
        try {
            Log.d(SG.d(""), SG.d(""));
            if (releasable instanceof AutoCloseable) {
                releasable.close();
            } else if (releasable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) releasable;
                // The shared common pool is never shut down; it is skipped without waiting.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day steps until termination. The first interrupt escalates
                        // to shutdownNow and later ones are ignored. The interrupt flag is
                        // restored once the pool has ended.
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (releasable instanceof TypedArray) {
                ((TypedArray) releasable).recycle();
            } else if (releasable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) releasable).release();
            } else if (!((Object) releasable instanceof MediaDrm)) {
                // Any other type returns here without counting down the latch.
                androidx.lifecycle.u_2.e();
                return;
            } else {
                ((MediaDrm) (Object) releasable).release();
            }
            // Reached only after a recognised type was handled, including an executor that was
            // already terminated or is the common pool.
            this.latch.countDown();
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates to the caller unchanged, and the latch is
            // not counted down.
            throw rethrow(thrown);
        }
    }

    @Override // app.storage.ReleaseListener
    public final void onReleased(Releasable releasable) {
        Log.d(SG.d(""), SG.d(""));
        if (this.frameGuard.isActive()) {
            this.surface.release();
            this.surfaceTexture.release();
        }
        // Counts down even when the guard was inactive and nothing was released.
        this.latch.countDown();
    }

    @Override // app.storage.ReleaseListener
    public final void onTimeout(Releasable releasable) {
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
