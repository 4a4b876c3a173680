package quirks;

import app.camera2.QuirkLookup;

import java.util.ArrayList;

/**
 * The device quirks CameraX works around (DeviceQuirks). Each quirk is enabled by a list of devices
 * that is not known here, so the list is empty on every device.
 */
public final class QuirkRegistry {
    public static final QuirkLookup QUIRKS = new QuirkLookup(new ArrayList<>());

    private QuirkRegistry() {
    }
}
