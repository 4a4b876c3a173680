package app.plugin;

import app.bridge2.PluginDispatcher;
import app.channel.CallCodec;
import app.messaging.MethodChannel;
import app.messenger.ReplyCallback;

/**
 * The result handed with an incoming method call (kind 1): encodes the answer with the channel's
 * codec and sends it as the reply. owner is the channel's incoming-call dispatcher.
 */
public final class ResultReporter implements Result {
    public final int kind;
    public final PluginDispatcher owner;
    public final ReplyCallback callback;

    public ResultReporter(int kind, PluginDispatcher owner, ReplyCallback callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    CallCodec codec() {
        return ((MethodChannel) owner.secondary).codec;
    }

    @Override
    public void success(Object result) {
        callback.reply(codec().encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String code, Object message, Object details) {
        callback.reply(codec().encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void notImplemented() {
        callback.reply(null);
    }
}
