package util;

/** Base of the Kotlin collection-function facade classes. */
public abstract class CollectionBase {
}
