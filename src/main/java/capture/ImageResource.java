package capture;

/** An image source that must be closed when a pending step fails. */
public interface ImageResource {
    void close();
}
