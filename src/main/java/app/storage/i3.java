package app.storage;

/** Open a camera (RequestOpen): the id, the virtual camera that gets it, and the backing session. */
public final class i3 extends k1_2 {
    public final String cameraId;
    public final CompletionCallback virtualCamera;
    public final SessionHolder session;

    public i3(String cameraId, CompletionCallback virtualCamera, SessionHolder session) {
        this.cameraId = cameraId;
        this.virtualCamera = virtualCamera;
        this.session = session;
    }
}
