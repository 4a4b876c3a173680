package camera;

/** The default limits of camera graph surfaces. */
public final class SurfaceDefaults {
    public final int maxImages = 4;
}
