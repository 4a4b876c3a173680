package app.camera3;

/** The request control of a use case camera (UseCaseCameraRequestControl holder). */
public final class SessionHolder {
    public final app.camera5.CaptureSessionHolder requestControl;

    public SessionHolder(app.camera5.CaptureSessionHolder requestControl) {
        this.requestControl = requestControl;
    }
}
