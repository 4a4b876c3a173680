package app.bridge2;

/** A host of LifecycleCallbacks that passes its lifecycle on to them. */
public interface LifecycleListener {
}
