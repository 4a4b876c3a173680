package app.messaging;

import app.sync.CaptureResolver;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sends the events of one listening of an event channel to the Dart side, as long as it is the
 * channel's active sink and has not ended. resolver is the channel's stream request handler.
 */
public final class EventSink {
    public final CaptureResolver resolver;
    public final AtomicBoolean ended = new AtomicBoolean(false);

    public EventSink(CaptureResolver resolver) {
        this.resolver = resolver;
    }

    boolean active() {
        return ((AtomicReference) resolver.activeSink).get() == this;
    }

    public void success(Object event) {
        if (ended.get() || !active()) {
            return;
        }
        MethodChannel channel = (MethodChannel) resolver.channel;
        channel.messenger.send(channel.name, channel.codec.encodeSuccessEnvelope(event));
    }
}
