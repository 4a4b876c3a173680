package app.messenger;

import java.nio.ByteBuffer;

/** Receives the binary reply to a message (null when there is none). */
public interface ReplyCallback {
    void reply(ByteBuffer reply);
}
