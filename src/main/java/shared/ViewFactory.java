package shared;

import app.messaging.MessageCodec;

import io.flutter.plugin.platform.h_2;

/** Creates the platform views of one view type; creation params arrive encoded with its codec. */
public abstract class ViewFactory {
    public final MessageCodec codec;

    public ViewFactory(MessageCodec codec) {
        this.codec = codec;
    }

    public abstract h_2 create(Object args);
}
