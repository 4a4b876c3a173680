package capture;

/** An image that must be closed when a pending step fails. */
public interface ImageReference {
    void close();
}
