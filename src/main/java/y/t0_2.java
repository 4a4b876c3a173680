package y;

/** What is known about a frame (ImageInfo). */
public interface t0_2 {
    /** Degrees the frame must turn clockwise to be upright. */
    int d();

    long getTimestamp();
}
