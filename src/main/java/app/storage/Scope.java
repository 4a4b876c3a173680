/*
 * Immutable key pairing a camera id with a session id; equality, hash and text form all use both
 * fields.
 */
package app.storage;

/** Where a configured capture session runs: the camera and its session id. */
public final class Scope {
    public final String cameraId;
    public final int sessionId;

    public Scope(String cameraId, int sessionId) {
        this.cameraId = cameraId;
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object o) {
        // cameraId must be non-null here, since equals is called on it.
        return o instanceof Scope && ((Scope) o).cameraId.equals(cameraId) && ((Scope) o).sessionId == sessionId;
    }

    @Override
    public int hashCode() {
        // Example: camera "0" (hash 48) with session 2 gives 48 * 31 + 2 = 1490.
        return cameraId.hashCode() * 31 + sessionId;
    }

    @Override
    public String toString() {
        // Camera "0", session 2 prints as "0#2".
        return cameraId + "#" + sessionId;
    }
}
