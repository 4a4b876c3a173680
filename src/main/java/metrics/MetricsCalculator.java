package metrics;

/** The window metrics calculator. */
public final class MetricsCalculator {
    public static final MetricsCalculator INSTANCE = new MetricsCalculator();
}
