package app.sync;

/** Holds the camera pipe (V) that answers config-supported queries. */
public final class c_2 {
    public final r.x_2 V;

    public c_2(r.x_2 cameraPipe) {
        this.V = cameraPipe;
    }
}
