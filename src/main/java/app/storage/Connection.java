package app.storage;

/** A capture session made for a camera controller. */
public interface Connection extends AutoCloseable {
    @Override
    void close();
}
