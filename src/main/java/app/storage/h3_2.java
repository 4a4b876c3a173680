package app.storage;

/** Close a camera by id (RequestCloseById). */
public final class h3_2 extends k1_2 {
    public final String cameraId;

    public h3_2(String cameraId) {
        this.cameraId = cameraId;
    }
}
