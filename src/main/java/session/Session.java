package session;

/** A camera graph (CameraGraph) as a use case graph holds it: its stream registry. */
public final class Session {
    public final Registry registry;

    public Session(Registry registry) {
        this.registry = registry;
    }
}
