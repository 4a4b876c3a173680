package app.channel;

import app.messenger.ReplyCallback;

import java.nio.ByteBuffer;

/** Handles a binary message from the Dart side; the reply goes back through the callback. */
public interface MessageHandler {
    void onMessage(ByteBuffer message, ReplyCallback callback);
}
