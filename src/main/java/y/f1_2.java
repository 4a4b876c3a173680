package y;

/** Gives a surface to each surface request of a preview (Preview.SurfaceProvider). */
public interface f1_2 {
    void d(app.core.SurfaceRequest request);
}
