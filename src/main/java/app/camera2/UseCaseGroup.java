/*
 * Answers questions about one camera by reading its CameraCharacteristics: lens facing, sensor
 * rotation, flash, hardware level, output sizes, zoom range and stabilization. Most getters fall
 * back to a default when a metadata key is missing, while getSensorRect throws instead. The class
 * also creates three observable holders, for camera, torch and zoom state, which it does not
 * update itself. It builds a ConfigHolder over the same characteristics object.
 */
package app.camera2;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import app.camera5.ConfigHolder;
import app.core.CameraSelector;
import characteristics.CharacteristicsWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What the camera framework knows about one camera (CameraInfoInternal), read from its metadata. */
public class UseCaseGroup extends app.core.CameraInfo {
    public final CameraCharacteristics characteristics;
    public final ConfigHolder properties;
    /** The camera's state (CameraState), its torch state (TorchState) and its zoom (ZoomState). */
    public final androidx.lifecycle.c0_2 stateData = new androidx.lifecycle.c0_2();
    public final androidx.lifecycle.c0_2 torchState = new androidx.lifecycle.c0_2();
    public final androidx.lifecycle.c0_2 zoomState = new androidx.lifecycle.c0_2();

    public UseCaseGroup(String cameraId, CameraCharacteristics characteristics) {
        super(cameraId);
        this.characteristics = characteristics;
        this.properties = new ConfigHolder(cameraId, new CharacteristicsWrapper(cameraId, characteristics));
    }

    public String getCameraId() {
        return id;
    }

    /** The sensor's active array. */
    public Rect getSensorRect() {
        Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Throws NullPointerException when the camera reports no active array, rather than handing
        // null to the caller.
        rect.getClass();
        return rect;
    }

    public androidx.lifecycle.c0_2 getStateData() {
        return stateData;
    }

    public androidx.lifecycle.c0_2 getTorchState() {
        return torchState;
    }

    public androidx.lifecycle.c0_2 getZoomState() {
        return zoomState;
    }

    @Override
    public int getLensFacing() {
        // A null facing maps to unknown, front and back map directly, and every other reported
        // value becomes LENS_FACING_EXTERNAL.
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        if (facing == null) {
            return CameraSelector.LENS_FACING_UNKNOWN;
        }
        switch (facing) {
            case CameraMetadata.LENS_FACING_FRONT:
                return CameraSelector.LENS_FACING_FRONT;
            case CameraMetadata.LENS_FACING_BACK:
                return CameraSelector.LENS_FACING_BACK;
            default:
                return CameraSelector.LENS_FACING_EXTERNAL;
        }
    }

    @Override
    public int getSensorRotationDegrees() {
        Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // Returns 0 when the orientation key is absent.
        return orientation == null ? 0 : orientation;
    }

    @Override
    public boolean hasFlashUnit() {
        // Boolean.TRUE.equals treats a missing key as no flash, instead of unboxing null.
        return Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
    }

    /** INFO_SUPPORTED_HARDWARE_LEVEL; LEGACY when the camera does not say. */
    public int getHardwareLevel() {
        Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // When the key is missing, the default is LEGACY, the most limited level.
        return level == null ? CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY : level;
    }

    /** The output sizes the camera reports for the format, largest first. */
    public List<Size> getSupportedResolutions(int format) {
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return Collections.emptyList();
        }
        // Format 34 is queried through the SurfaceTexture class overload, and every other format
        // through the int overload.
        Size[] sizes = format == 34 ? map.getOutputSizes(SurfaceTexture.class) : map.getOutputSizes(format);
        if (sizes == null) {
            return Collections.emptyList();
        }
        ArrayList<Size> list = new ArrayList<>(Arrays.asList(sizes));
        // Sorts by pixel area, descending, with the product computed as long. For example,
        // 4000x3000 (12,000,000) comes before 1920x1080 (2,073,600). Sizes with equal area keep
        // their reported order because List.sort is stable.
        list.sort((a, b) -> Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight()));
        return list;
    }

    /** The zoom ratios the camera allows. */
    public Range<Float> getZoomRange() {
        // On API 30 and up, the zoom ratio range is used when the camera reports one; otherwise
        // the range runs from 1.0 to the max digital zoom.
        if (Build.VERSION.SDK_INT >= 30) {
            Range<Float> range = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            if (range != null) {
                return range;
            }
        }
        Float maxDigital = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing max digital zoom, or one below 1.0, gives [1.0, 1.0], so zoom stays fixed; a
        // value of 4.0 gives [1.0, 4.0].
        return new Range<>(1.0f, maxDigital == null || maxDigital < 1.0f ? 1.0f : maxDigital);
    }

    private boolean hasStabilizationMode(int mode) {
        // Scans the reported modes in turn; returns false when the key is absent.
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        if (modes != null) {
            for (int m : modes) {
                if (m == mode) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPreviewStabilizationSupported() {
        // The API 33 check runs first, so the mode list is read only on those devices.
        return Build.VERSION.SDK_INT >= 33 && hasStabilizationMode(CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION);
    }

    public boolean isVideoStabilizationSupported() {
        return hasStabilizationMode(CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON);
    }

    /** A short description for logs. */
    public String describe() {
        // Prints the mapped lens facing and the defaulted hardware level, not the raw metadata
        // values.
        return "Camera@" + id + "[lensFacing=" + getLensFacing() + ", hardwareLevel=" + getHardwareLevel() + "]";
    }
}
