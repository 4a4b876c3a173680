package app.core;

/** A surface output asks its processor to close it (SurfaceOutput.Event). */
public final class OutputSurfaceEvent {
    public final app.processing.SurfaceOutput output;

    public OutputSurfaceEvent(app.processing.SurfaceOutput output) {
        this.output = output;
    }
}
