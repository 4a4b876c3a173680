/*
 * Wraps a stream id as a value: slots with the same id are equal and hash alike, and toString
 * gives StreamId- followed by the id.
 */
package slots;

import java.util.Objects;

/** A stream id of a camera graph (StreamId). */
public final class Slot {
    public final int id;

    public Slot(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Slot && ((Slot) o).id == id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "StreamId-" + id;
    }
}
