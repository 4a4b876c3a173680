package camera.frames;

/** How a {@link StringFilter} compares a value with its set: 0 exact, otherwise ignoring case. */
public final class FetchResult {
    public final int mode;

    public FetchResult(int mode) {
        this.mode = mode;
    }
}
