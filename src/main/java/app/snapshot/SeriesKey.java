package app.snapshot;

/** A log request of the upload batch (TrackedItem is the implementation). */
public abstract class SeriesKey {
}
