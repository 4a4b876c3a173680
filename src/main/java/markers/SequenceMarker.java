package markers;

/** Kotlin marker of a read-only mapped collection type. */
public interface SequenceMarker {
}
