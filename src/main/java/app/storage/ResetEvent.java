package app.storage;

/** The camera is closing. */
public final class ResetEvent extends StorageEvent {
}
