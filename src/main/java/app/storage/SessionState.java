package app.storage;

/** The state of a capture session (CaptureSessionState); its scope runs the session's work until it closes. */
public final class SessionState {
    public final u6.v_2 scope;
    public final CameraCloseAction controller;

    public SessionState(u6.v_2 scope, CameraCloseAction controller) {
        this.scope = scope;
        this.controller = controller;
    }
}
