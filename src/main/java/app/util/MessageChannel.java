package app.util;

/** Builder of a model-info Descriptor (name, options, hash label, model kind). */
public final class MessageChannel {
    public Object kind;
    public Object configuration;
    public Object channel;
    public Object listener;

    public MessageChannel(int mode) {
    }
}
