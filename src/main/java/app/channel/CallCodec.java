package app.channel;

import app.bridge2.PluginDispatcher;

import java.nio.ByteBuffer;

/**
 * Encodes method calls and their result envelopes (success, or error with code, message and
 * details) into binary messages and back. A method call is a PluginDispatcher whose primary is the
 * method name and whose secondary holds the arguments.
 */
public interface CallCodec {
    ByteBuffer encodeMethodCall(PluginDispatcher call);

    PluginDispatcher decodeCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(Object code, Object message, Object details);

    /** The envelope of an exception a handler threw: its message and stack trace. */
    ByteBuffer encodeError(String message, String stackTrace);

    /** The result in the envelope; an error envelope throws a ChannelException. */
    Object decodeEnvelope(ByteBuffer envelope);
}
