package flush;

/**
 * Called by Utils.flushIfPresent for a non-null object. The only caller (ApiClientManager, for a
 * client of a kind this build does not support) throws right afterwards, so the call has nothing
 * of its own to do.
 */
public final class Flusher {
    private Flusher() {
    }

    public static void flush() {
    }
}
