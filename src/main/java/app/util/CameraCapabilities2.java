package app.util;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import com.apkhardener.SG;

/** Checks whether a camera reports the backward-compatible capability. */
public abstract class CameraCapabilities2 {
    /**
     * Returns true if {@code cameraId} lists the backward-compatible capability (0) in
     * {@code REQUEST_AVAILABLE_CAPABILITIES}. When the build fingerprint equals a fixed value, true
     * is returned without querying the camera.
     *
     * @param cameraId the camera id to query
     * @param cameraManager the camera manager used to read characteristics
     * @return true if the camera reports the capability, or the fingerprint matches
     * @throws y.b1_2 wrapping a {@link CameraAccessException} raised while querying
     */
    public static final boolean isBackwardCompatible(final String cameraId,
                                                     final w.b_2 cameraManager) throws y.b1_2 {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        final boolean fingerprintMatches = m6.h_2.a(Build.FINGERPRINT, SG.d(""));
        final String tag = SG.d("");
        if (fingerprintMatches) {
            if (Logger2.isDebugLoggable(tag)) {
                Log.d(tag, SG.d(""));
            }
            return true;
        }
        try {
            // lets the checked exception be caught from calls that don't declare it
            if (false) {
                throw (CameraAccessException) null;
            }
            camera.CameraId.a(cameraId);
            final r.r_2 characteristics = w.b_2.b(cameraId, cameraManager);
            final CameraCharacteristics.Key requestAvailableCapabilities = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
            final int[] array = (int[]) ((s.m0_2) characteristics).c(requestAvailableCapabilities);
            // 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
            final boolean supported = array != null
                    && z5.h_2.b(0, array);
            return supported;
        }
        catch (final CameraAccessException exception) {
            if (Logger2.isErrorLoggable()) {
                Log.e(tag, SG.d("").concat(cameraId), exception);
            }
            throw new y.b1_2(exception);
        }
    }
}
