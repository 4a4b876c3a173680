package app.messaging;

import app.channel.MessageHandler;
import app.messenger.ReplyCallback;

import java.nio.ByteBuffer;

import queues.DataSink;

/**
 * Carries binary messages between the platform side and the Dart side, by channel name.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    /** Sends a message; the Dart side's reply (or null) comes back through the callback. */
    void send(String channel, ByteBuffer message, ReplyCallback callback);

    /** Registers the handler for messages that the Dart side sends on the channel; null removes it. */
    void setMessageHandler(String channel, MessageHandler handler);

    void setMessageHandler(String channel, MessageHandler handler, DataSink taskQueue);
}
