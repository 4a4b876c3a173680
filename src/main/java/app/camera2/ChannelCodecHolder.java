package app.camera2;

/**
 * Merged holder. Camera role: the dual surface processor node (DualSurfaceProcessorNode); queue is
 * its processor, registry its outputs by output config. Other areas add their roles.
 */
public final class ChannelCodecHolder {
    public Object queue;
    public Object registry;

    /** The node of the dual processor; its outputs are added as they are made. */
    public ChannelCodecHolder(app.postview.PostviewNode processor) {
        this.queue = processor;
        this.registry = new app.activity.ChannelRegistry(41);
    }

    // Webview role: the pigeon registrar (its messenger, the instance manager as registry, the
    // codec that writes instances by identifier).
    public Object messenger;
    public android.content.Context context;
    public app.messaging.MessageCodec codec;

    public ChannelCodecHolder(app.messaging.BinaryMessenger messenger, android.content.Context context) {
        this.messenger = messenger;
        this.context = context;
        this.registry = new app.webview.InstanceRegistry(
                new app.plugin.TaggedHandler(25, new app.filter.FilterSession(messenger)));
    }

    public app.messaging.MessageCodec getCodec() {
        if (codec == null) {
            codec = new app.webview.InstanceCodec((app.webview.InstanceRegistry) registry);
        }
        return codec;
    }
}
