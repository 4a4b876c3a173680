/*
 * Each value is stored as given, with no checks. The constructor takes depth between width and
 * height, so callers must pass arguments in exactly that order.
 */
package app.encoding;

/** What a caller reports about one input image for MetricLogger.logEvent. */
public final class EventData {
    public final int source;
    public final int level;
    public final int width;
    public final int depth;
    public final int height;
    public final long timestamp;
    public final int count;

    public EventData(int source, int level, int width, int depth, int height, long timestamp, int count) {
        this.source = source;
        this.level = level;
        this.width = width;
        this.depth = depth;
        this.height = height;
        this.timestamp = timestamp;
        this.count = count;
    }
}
