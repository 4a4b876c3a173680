package app.util;

/**
 * An ML Kit log message type this app never sends: ByteArrayIdentity registers its encoder (which
 * always throws) under this class, and nothing makes one.
 */
public final class ClassFactory {
    private ClassFactory() {
    }
}
