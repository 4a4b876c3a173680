package app.camera5;

/** How a still capture trades speed for quality (ImageCapture capture mode). */
public final class l1_2 {
    public static final l1_2 MAXIMIZE_QUALITY = new l1_2(0);
    public static final l1_2 MINIMIZE_LATENCY = new l1_2(1);

    public final int mode;

    public l1_2(int mode) {
        this.mode = mode;
    }
}
