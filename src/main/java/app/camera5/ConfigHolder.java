/*
 * Pairs a camera id with its characteristics wrapper; both are final, set once by the constructor
 * and not checked for null.
 */
package app.camera5;

import characteristics.CharacteristicsWrapper;

/** A camera's id and metadata (CameraProperties). */
public final class ConfigHolder {
    public final String cameraId;
    public final CharacteristicsWrapper characteristics;

    public ConfigHolder(String cameraId, CharacteristicsWrapper characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }
}
