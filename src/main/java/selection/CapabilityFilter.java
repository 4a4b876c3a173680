package selection;

/** Decides whether a camera state is acceptable for a feature group. */
public interface CapabilityFilter {
    boolean accepts(app.camera2.CameraCapabilityState state);
}
