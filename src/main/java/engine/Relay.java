package engine;

/** An opened camera seen through the virtual camera, which can be disconnected from it (VirtualAndroidCameraDevice). */
public final class Relay extends Buffer {
    public final Buffer source;
    public volatile boolean disconnected;

    public Relay(Buffer source) {
        super(source.device);
        this.source = source;
    }

    public void disconnect() {
        disconnected = true;
    }
}
