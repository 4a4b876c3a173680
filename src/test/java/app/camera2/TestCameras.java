/*
 * Gives CameraX tests one back camera on Robolectric's CameraManager and runs CameraX's work on
 * the main looper. addBackCamera fills a shadow CameraCharacteristics and registers it as camera
 * "0"; map builds its stream configuration map from the given sizes. useMainLooper must run before
 * CaptureController.getInstance. idle drains the main looper, and shutDown starts a provider's
 * shutdown and then drains the queued work.
 */
package app.camera2;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;

import app.camera.CameraConfig;
import control.CaptureController;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** A back camera on Robolectric's CameraManager, with CameraX's threads on the main looper. */
public final class TestCameras {
    /**
     * There are no instances; every helper is static.
     */
    private TestCameras() { }

    /** Adds back camera "0", streaming the sizes in formats 34, 35 and 33; the first size is the whole sensor. */
    public static void addBackCamera(int hardwareLevel, float maxZoom, Size... sizes) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        // The sensor orientation is fixed at 90 for every camera this adds.
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, hardwareLevel);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
        // The active array is taken from sizes[0], so the largest size must come first; an empty
        // sizes array throws ArrayIndexOutOfBoundsException here.
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, sizes[0].getWidth(), sizes[0].getHeight()));
        // Zoom runs from 1.0 up to maxZoom; CameraXBindingTest passes 8.0.
        shadow.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1.0f, maxZoom));
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map(sizes));
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", characteristics);
    }

    private static StreamConfigurationMap map(Size... sizes) {
        int[] formats = {34, 35, 33};
        // There is one configuration per format and size pair, format by format: 3 formats and 5
        // sizes give 15 entries, with all of format 34's sizes first.
        StreamConfiguration[] configs = new StreamConfiguration[sizes.length * formats.length];
        StreamConfigurationDuration[] durations = new StreamConfigurationDuration[configs.length];
        int i = 0;
        for (int format : formats) {
            for (Size size : sizes) {
                configs[i] = new StreamConfiguration(format, size.getWidth(), size.getHeight(), false);
                // Every stream has a minimum frame duration of 33,333,333 ns, which is 1/30 of a
                // second.
                durations[i++] = new StreamConfigurationDuration(format, size.getWidth(), size.getHeight(), 33_333_333L);
            }
        }
        // The map is given no stall durations (an empty array) and nulls for the rest of its
        // tables.
        return new StreamConfigurationMap(configs, durations, new StreamConfigurationDuration[0], null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, true);
    }

    /** Makes the next CaptureController run CameraX's threads on the main looper. */
    public static void useMainLooper() {
        // The controller is configured with a Handler on the main looper, so its work runs only
        // when that looper is drained.
        CaptureController.configureInstance(new CameraConfig(new Handler(Looper.getMainLooper()), null));
    }

    public static void idle() {
        // Runs everything queued on the main looper up to now, including tasks those tasks queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shuts the provider down, if there is one. */
    public static void shutDown(CaptureController provider) throws Exception {
        // A null provider is skipped, as when start() never ran or the test already shut the
        // provider down.
        if (provider != null) {
            // The shutdown future is not awaited; the drain lets its queued work run.
            provider.shutdownAsync();
            idle();
        }
    }
}
