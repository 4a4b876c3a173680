package messaging;

import app.channel.ResponseHandler;
import app.messaging.MessageCodec;
import app.messenger.ReplyCallback;
import app.util.TaskHandler;

import java.nio.ByteBuffer;

/**
 * Kind 0: the binary reply to a basic message channel's message, decoded with the channel's codec
 * (owner is the channel) and handed to the sender's reply.
 */
public final class ReplyHandler implements ReplyCallback {
    public final int kind;
    public final Object owner;
    public final Object reply;

    public ReplyHandler(int kind, Object owner, Object reply) {
        this.kind = kind;
        this.owner = owner;
        this.reply = reply;
    }

    @Override
    public void reply(ByteBuffer message) {
        TaskHandler channel = (TaskHandler) owner;
        ((ResponseHandler) reply).onResponse(((MessageCodec) channel.third).decodeMessage(message));
    }
}
