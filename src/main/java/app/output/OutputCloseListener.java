/*
 * Handles an output's close request: the matching processor drops the output's surface from its
 * map and from its renderer, then the output itself is closed.
 */
package app.output;

import android.view.Surface;

import app.callbacks.Consumer;
import app.postview.PostviewNode;
import app.processing.SurfaceOutput;
import app.processing.SurfaceProcessor;

/** A processor's answer to an output's close request: stop drawing into it, then close it (kind 1 single, 2 dual). */
public final class OutputCloseListener implements Consumer {
    public final int kind;
    public final Object processor;
    public final SurfaceOutput output;

    public OutputCloseListener(int kind, Object processor, SurfaceOutput output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        Surface surface;
        // Kind 1 casts to SurfaceProcessor; every other kind is taken as a PostviewNode.
        if (kind == 1) {
            SurfaceProcessor p = (SurfaceProcessor) processor;
            // Removing the entry means a repeated close finds no surface and skips unregistering,
            // while output.close still runs.
            surface = (Surface) p.outputSurfaces.remove(output);
            if (surface != null) {
                p.renderer.unregisterOutputSurface(surface);
            }
        } else {
            PostviewNode p = (PostviewNode) processor;
            surface = (Surface) p.outputSurfaces.remove(output);
            if (surface != null) {
                p.renderer.unregisterOutputSurface(surface);
            }
        }
        output.close();
    }
}
