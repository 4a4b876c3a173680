package r;

/**
 * A camera pipe (CameraPipe): its component a, whose w gives the backends; c guards d (shut down).
 */
public final class x_2 {
    public final x_2 a = this;
    public final app.lazy.LazyValue w;
    public final Object c = new Object();
    public boolean d;

    public x_2(app.lazy.LazyValue backends) {
        this.w = backends;
    }

    public void shutdown() {
        synchronized (c) {
            d = true;
        }
    }
}
