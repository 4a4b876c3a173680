/*
 * Wraps a stream map as a value: equality, hash and text all come from the map alone, so two
 * options with equal maps are interchangeable as keys.
 */
package shared;

import java.util.Map;
import java.util.Objects;

/** The streams of a configured capture session by their ids. */
public final class ConnectionOptions {
    public final Map streams;

    public ConnectionOptions(Map streams) {
        this.streams = streams;
    }

    @Override
    public boolean equals(Object o) {
        // A null map is equal only to another wrapper whose map is also null.
        return o instanceof ConnectionOptions && Objects.equals(((ConnectionOptions) o).streams, streams);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(streams);
    }

    @Override
    public String toString() {
        return String.valueOf(streams);
    }
}
