package app.storage;

/** A pending open request for one camera, as a cancel pass sees it. */
public final class TextStage {
    public final String cameraId;
    public boolean cancelled;

    public TextStage(String cameraId) {
        this.cameraId = cameraId;
    }
}
