package app.storage;

/** The session end of a configured capture session. */
public interface Endpoint extends AutoCloseable {
}
