package app.camera3;

/** Zero-shutter-lag control of a camera (ZslControl): c is its ring buffer of recent frames. */
public final class y0_2 {
    public final a3.c_2 c = new a3.c_2(3);

    /** Closes the buffered frames. */
    public void close() {
        Object frame;
        while ((frame = c.i()) != null) {
            ((y.z0_2) frame).close();
        }
    }
}
