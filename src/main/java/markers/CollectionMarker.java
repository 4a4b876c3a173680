package markers;

/** Kotlin marker of a mutable collection type (KMutableCollection). */
public interface CollectionMarker {
}
