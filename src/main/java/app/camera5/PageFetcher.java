package app.camera5;

/** The still-capture control of a use case camera (StillCaptureRequestControl): host runs its retries. */
public final class PageFetcher {
    /** Where retries run: the camera's coroutine scope. */
    public static final class Host {
        public final u6.v_2 scope;

        public Host(u6.v_2 scope) {
            this.scope = scope;
        }
    }

    public final Host host;
    public final CaptureSessionHolder requestControl;
    public int retries;

    public PageFetcher(Host host, CaptureSessionHolder requestControl) {
        this.host = host;
        this.requestControl = requestControl;
    }
}
