package metrics;

/** Options of the window metrics calculation (none set). */
public final class MetricsConfig {
    public static int flags;
}
