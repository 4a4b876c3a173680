package app.storage;

/**
 * The state of a virtual camera (VirtualCameraState): it follows one opened camera until it is
 * disconnected; errors posted for the camera go to its sink.
 */
public final class CompletionCallback {
    /** Where errors for the camera are posted. */
    public static final class Sink {
        public final CompletionCallback owner;

        Sink(CompletionCallback owner) {
            this.owner = owner;
        }

        public void send(Object event) {
            owner.send(event);
        }
    }

    public final String cameraId;
    public final u6.v_2 scope;
    public final Object lock = new Object();
    public final Sink sink = new Sink(this);
    public boolean done;
    public u6.j1_2 job;
    public Object cancelHandle;
    public engine.Relay relay;

    public CompletionCallback(String cameraId, u6.v_2 scope) {
        this.cameraId = cameraId;
        this.scope = scope;
    }

    /** A new state of the camera: nothing here follows it. */
    public void send(Object state) {
    }

    /** Disconnects the virtual camera from its device. */
    public void cancel(Object cause) {
        u6.j1_2 running;
        Object handle;
        synchronized (lock) {
            if (done) {
                return;
            }
            done = true;
            running = job;
            handle = cancelHandle;
            job = null;
            cancelHandle = null;
        }
        if (relay != null) {
            relay.disconnect();
        }
        if (running != null) {
            running.cancel(null);
        }
        if (handle instanceof leases.Lease) {
            ((leases.Lease) handle).release();
        }
    }
}
