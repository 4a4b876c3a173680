package transport;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Sends pending messages on and tells the listener of each (TaggedHandler kind 12). */
public interface MessageTransport {
    /** The encoding of the message text. */
    Charset charset = StandardCharsets.UTF_8;

    void dispatch(FailureListener listener, boolean flush);
}
