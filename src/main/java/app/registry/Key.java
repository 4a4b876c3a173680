package app.registry;

import java.util.Objects;

/** A lifecycle owner and a camera id: the key of a lifecycle camera. */
public final class Key {
    public final Object owner;
    public final String cameraId;

    public Key(Object owner, String cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && ((Key) o).owner == owner && ((Key) o).cameraId.equals(cameraId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(owner), cameraId);
    }
}
