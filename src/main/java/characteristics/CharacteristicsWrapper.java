package characteristics;

import android.hardware.camera2.CameraCharacteristics;

import app.storage.CharacteristicsReader;

/** A camera's static metadata read from its CameraCharacteristics. */
public final class CharacteristicsWrapper implements CharacteristicsReader {
    public static final CharacteristicsKeys Companion = new CharacteristicsKeys();

    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public CharacteristicsWrapper(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }

    @Override
    public String toString() {
        return "CameraMetadata(" + cameraId + ")";
    }
}
