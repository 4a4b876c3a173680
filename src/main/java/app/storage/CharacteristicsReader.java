package app.storage;

import android.hardware.camera2.CameraCharacteristics;

/** Reads a camera's static metadata (CameraMetadata). */
public interface CharacteristicsReader {
    Object get(CameraCharacteristics.Key key);
}
