package slots;

/** A stream of a camera graph (CameraStream): its id. */
public final class SlotInfo {
    public final int id;

    public SlotInfo(int id) {
        this.id = id;
    }
}
