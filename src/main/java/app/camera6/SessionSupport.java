package app.camera6;

/** Whether a camera supports a session configuration: 0 unknown, 1 supported, 2 not supported. */
public final class SessionSupport {
    public final int status;

    public SessionSupport(int status) {
        this.status = status;
    }
}
