/*
 * Wraps one long value and compares it by value, so two instances holding the same number are
 * equal.
 */
package app.camera2;

/** The stream use case a surface config asks for (SurfaceConfig.StreamUseCase); DEFAULT is 0. */
public final class DynamicRangeSpec {
    public static final DynamicRangeSpec DEFAULT = new DynamicRangeSpec(0L);

    public final long value;

    public DynamicRangeSpec(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRangeSpec && ((DynamicRangeSpec) o).value == value;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: for example, new DynamicRangeSpec(0L) is equal to DEFAULT and has
        // the same hash.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "StreamUseCase(" + value + ")";
    }
}
