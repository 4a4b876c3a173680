/*
 * A Consumer run when a processor's input surface is handed back. It unhooks and frees that
 * surface and its texture, then counts the input as gone so the processor can finish releasing.
 */
package app.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.callbacks.Consumer;
import app.core.SurfaceRequest;

/** Frees a processor's input surface once the camera gives it back. */
public final class InputSurfaceReleaser implements Consumer {
    public final SurfaceProcessor processor;
    public final SurfaceRequest request;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public InputSurfaceReleaser(SurfaceProcessor processor, SurfaceRequest request, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // Detach the listener before release so that no frame callback reaches a released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Decrement, then drain. For example, with one input left and closed already set, the
        // count drops to 0 and drain closes the outputs, frees the renderer and quits the GL
        // thread.
        processor.inputSurfaceCount--;
        processor.drain();
    }
}
