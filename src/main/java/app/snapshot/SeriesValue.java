package app.snapshot;

/** Client information of a log request (CompositeValue is the implementation). */
public abstract class SeriesValue {
}
