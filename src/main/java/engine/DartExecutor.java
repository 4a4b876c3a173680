/*
 * Sends and receives the channel messages exchanged with the Dart side through FlutterJNI.
 * Outgoing messages go through send, which files any callback under a fresh reply id and
 * dispatches the bytes; the Dart side's answer comes back in handlePlatformMessageResponse, which
 * takes that callback out and calls it. Incoming messages reach handleMessageFromDart, which finds
 * the handler registered for the channel and answers under the Dart side's reply id. The answer is
 * empty when there is no handler or the handler throws. The constructor registers this object with
 * the JNI, so the object must exist before any message from Dart can be routed.
 */
package engine;

import android.util.Log;

import app.channel.MessageHandler;
import app.messaging.BinaryMessenger;
import app.messenger.ReplyCallback;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.PlatformMessageHandler;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import queues.DataSink;

/**
 * The engine's messenger: sends the platform's messages to the Dart side through FlutterJNI and
 * hands the Dart side's messages to the handler registered for their channel, whose reply goes back.
 */
public final class DartExecutor implements BinaryMessenger, PlatformMessageHandler {
    public final FlutterJNI flutterJni;
    /**
     * One handler per channel name; registering again for a channel replaces the earlier handler.
     */
    final Map<String, MessageHandler> handlers = new HashMap<>();
    /**
     * Callbacks waiting for a Dart answer, keyed by the reply id sent with the message.
     */
    final Map<Integer, ReplyCallback> pendingReplies = new HashMap<>();
    /**
     * Starts at 1 because send uses id 0 to mean that no reply is expected.
     */
    int nextReplyId = 1;

    public DartExecutor(FlutterJNI flutterJni) {
        this.flutterJni = flutterJni;
        // This registration is what routes messages from Dart into handleMessageFromDart and
        // answers into handlePlatformMessageResponse.
        flutterJni.setPlatformMessageHandler(this);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, ReplyCallback callback) {
        int replyId = 0;
        if (callback != null) {
            // For example, the first send with a callback uses id 1 and leaves the counter at 2.
            replyId = nextReplyId++;
            pendingReplies.put(replyId, callback);
        }
        if (message == null) {
            flutterJni.dispatchEmptyPlatformMessage(channel, replyId);
        } else {
            // The buffer's current position is passed as the byte count, so the caller leaves the
            // buffer positioned at the end of the written data.
            flutterJni.dispatchPlatformMessage(channel, message, message.position(), replyId);
        }
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        setMessageHandler(channel, handler, null);
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler, DataSink taskQueue) {
        if (handler == null) {
            // A null handler unregisters the channel; later messages on it get an empty answer.
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void handleMessageFromDart(String channel, ByteBuffer message, final int replyId) {
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            // Without a handler the Dart side still gets an empty answer, so its pending reply
            // completes.
            flutterJni.invokePlatformMessageEmptyResponseCallback(replyId);
            return;
        }
        try {
            handler.onMessage(message, new ReplyCallback() {
                // Only one reply is allowed per incoming message; a second call throws.
                boolean done;

                @Override
                public void reply(ByteBuffer reply) {
                    if (done) {
                        throw new IllegalStateException("Reply already submitted");
                    }
                    done = true;
                    if (reply == null) {
                        flutterJni.invokePlatformMessageEmptyResponseCallback(replyId);
                    } else {
                        flutterJni.invokePlatformMessageResponseCallback(replyId, reply, reply.position());
                    }
                }
            });
        } catch (Exception e) {
            // A throwing handler is logged and answered with an empty reply, so the Dart side is
            // not left waiting.
            Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            flutterJni.invokePlatformMessageEmptyResponseCallback(replyId);
        }
    }

    @Override
    public void handlePlatformMessageResponse(int replyId, ByteBuffer reply) {
        // Removing the callback means each one fires at most once; an unknown id is ignored.
        ReplyCallback callback = pendingReplies.remove(replyId);
        if (callback != null) {
            callback.reply(reply);
        }
    }
}
