package app.storage;

/** The base of the Kotlin object singletons of this package. */
public abstract class AbstractHolder {
}
