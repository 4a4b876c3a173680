package app.storage;

/** A change of a camera's state, as the controller learns it. */
public abstract class StorageEvent {
}
