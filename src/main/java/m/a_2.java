package m;

/** Whether metering points are mirrored for the camera (MeteringRegionCorrection); T is 1 when they are. */
public final class a_2 {
    public final int T;

    public a_2(int flip) {
        this.T = flip;
    }
}
