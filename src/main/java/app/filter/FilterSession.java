package app.filter;

import app.codec.StandardCodec;
import app.messaging.BinaryMessenger;

/**
 * The instance manager's API towards the Dart side: its messenger, and the codec the messages to
 * the Dart side's instance manager use (made on first use).
 */
public final class FilterSession {
    public static final core.LazyValue codecLazy = new core.LazyValue((functions.Provider) () -> new StandardCodec(2));

    public final BinaryMessenger context;

    public FilterSession(BinaryMessenger messenger) {
        this.context = messenger;
    }
}
