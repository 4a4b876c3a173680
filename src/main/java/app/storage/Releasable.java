package app.storage;

/** Something a releaser frees. */
public interface Releasable {
    void close() throws Exception;
}
