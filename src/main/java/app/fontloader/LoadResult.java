package app.fontloader;

/** One result waiting to be delivered by a {@link TypefaceLoader}. */
public final class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
