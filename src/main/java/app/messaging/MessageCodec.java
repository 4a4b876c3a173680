package app.messaging;

import java.nio.ByteBuffer;

/** Encodes values into binary messages and back. */
public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
