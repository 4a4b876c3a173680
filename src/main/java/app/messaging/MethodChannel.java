package app.messaging;

import app.bridge2.PluginDispatcher;
import app.channel.CallCodec;
import app.channel.StandardCodec;
import app.sync.CaptureResolver;

import messaging.EventReceiver;

/**
 * A named channel over a binary messenger. Kind 1 is a method channel: each incoming call is
 * decoded with the codec and handed to the method call handler. Kind 0 is an event channel: the
 * Dart side's listen and cancel calls reach the stream handler, which sends events through an
 * EventSink.
 */
public final class MethodChannel {
    public final int kind;
    public final BinaryMessenger messenger;
    public final String name;
    public final CallCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name, int kind) {
        this(messenger, name, StandardCodec.INSTANCE, kind);
    }

    public MethodChannel(BinaryMessenger messenger, String name, CallCodec codec) {
        this(messenger, name, codec, 1);
    }

    MethodChannel(BinaryMessenger messenger, String name, CallCodec codec, int kind) {
        this.kind = kind;
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * Registers the handler: a method call handler (app.channel.CallHandler) on a method channel,
     * a stream handler (messaging.EventReceiver) on an event channel; null removes it.
     */
    public void setMethodCallHandler(Object handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
        } else if (kind == 0) {
            messenger.setMessageHandler(name, new CaptureResolver(this, (EventReceiver) handler));
        } else {
            messenger.setMessageHandler(name, new PluginDispatcher(10, this, handler));
        }
    }
}
