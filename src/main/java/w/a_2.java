package w;

/** The camera backends of a camera pipe (CameraBackends): d is the default one. */
public final class a_2 {
    public final app.storage.y_2 d;

    public a_2(app.storage.y_2 defaultBackend) {
        this.d = defaultBackend;
    }
}
