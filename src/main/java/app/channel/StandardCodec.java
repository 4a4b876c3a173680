/*
 * Implements the method-call codec on the binary standard message codec. A call is the method
 * value followed by the arguments value. An envelope starts with a flag byte: 0 is followed by one
 * result value, and 1 by code, message and details. Decoding switches the buffer to native byte
 * order and requires every byte to be consumed, so trailing bytes count as corruption.
 */
package app.channel;

import app.bridge2.PluginDispatcher;
import app.codec.StandardCodec.Output;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The standard method codec: method calls and envelopes written with the standard message codec. */
public final class StandardCodec implements CallCodec {
    public static final StandardCodec INSTANCE = new StandardCodec(app.codec.StandardCodec.INSTANCE);

    public final app.codec.StandardCodec messageCodec;

    public StandardCodec(app.codec.StandardCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    @Override
    public ByteBuffer encodeMethodCall(PluginDispatcher call) {
        Output stream = new Output();
        messageCodec.writeValue(stream, call.primary);
        messageCodec.writeValue(stream, call.secondary);
        return stream.directBuffer();
    }

    @Override
    public PluginDispatcher decodeCall(ByteBuffer message) {
        // This changes the order of the caller's buffer itself, not of a copy.
        message.order(ByteOrder.nativeOrder());
        Object method = messageCodec.readValue(message);
        Object arguments = messageCodec.readValue(message);
        // Rejects a non-string method or any leftover bytes; the arguments may be any value,
        // including null.
        if (method instanceof String && !message.hasRemaining()) {
            return new PluginDispatcher(method, arguments, 0, false);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        Output stream = new Output();
        stream.write(0);
        messageCodec.writeValue(stream, result);
        return stream.directBuffer();
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(Object code, Object message, Object details) {
        Output stream = new Output();
        stream.write(1);
        messageCodec.writeValue(stream, code);
        messageCodec.writeValue(stream, message);
        messageCodec.writeValue(stream, details);
        return stream.directBuffer();
    }

    @Override
    public ByteBuffer encodeError(String message, String stackTrace) {
        Output stream = new Output();
        stream.write(1);
        messageCodec.writeValue(stream, "error");
        messageCodec.writeValue(stream, message);
        messageCodec.writeValue(stream, null);
        // A fourth value, the stack trace, follows the null details; decodeEnvelope reads and
        // discards exactly one such extra value.
        messageCodec.writeValue(stream, stackTrace);
        return stream.directBuffer();
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.nativeOrder());
        // An empty buffer throws BufferUnderflowException here rather than the Envelope corrupted
        // error.
        byte flag = envelope.get();
        if (flag == 0) {
            Object result = messageCodec.readValue(envelope);
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = messageCodec.readValue(envelope);
            Object message = messageCodec.readValue(envelope);
            Object details = messageCodec.readValue(envelope);
            if (envelope.hasRemaining()) {
                // Skipping one optional value lets envelopes from encodeError pass the
                // remaining-bytes check below.
                messageCodec.readValue(envelope);
            }
            if (code instanceof String && (message == null || message instanceof String) && !envelope.hasRemaining()) {
                throw new ChannelException((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
