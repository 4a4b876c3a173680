package o;

/** A still capture waiting for the camera (a pending capture request). */
public final class x0_2 {
    public final java.util.List captureConfigs;
    public final u6.n_2 result = new u6.n_2();

    public x0_2(java.util.List captureConfigs) {
        this.captureConfigs = captureConfigs;
    }
}
