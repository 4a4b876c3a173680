/*
 * Runs when the camera hands back one of the node's input surfaces. It detaches the frame
 * listener, frees the texture and surface, and lets the node try to finish shutting down.
 */
package app.postview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.callbacks.Consumer;

/** Frees one of a dual processor's input surfaces once the camera gives it back. */
public final class PostviewSurfaceReleaser implements Consumer {
    public final PostviewNode node;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public PostviewSurfaceReleaser(PostviewNode node, SurfaceTexture surfaceTexture, Surface surface) {
        this.node = node;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // Clearing the listener first keeps onFrameAvailable away from a texture that is about to
        // be released.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The decrement must come before drain, which shuts down only once the count reaches zero.
        node.inputCount--;
        node.drain();
    }
}
