/*
 * Turns one camera open attempt's platform callbacks into StorageEvents kept in state, then
 * forwards each callback to the optional interop callback. A disconnect or error goes through
 * closeWith, which posts ResetEvent, closes the device through the device closer and posts an
 * ErrorEvent. onClosed adds an ErrorEvent with no error only if none was posted.
 */
package app.storage;

import android.hardware.camera2.CameraDevice;

import app.camera.CameraConfig;
import camera.ErrorInfo;
import app.internal.DeviceHolder;
import characteristics.CharacteristicsWrapper;

/**
 * The state of one attempt to open a camera (AndroidCameraState): the platform's device callbacks
 * become its state (StorageEvents); the app's own device callback is called too.
 */
public final class ModuleClassLoader extends CameraDevice.StateCallback {
    public final String cameraId;
    public final Descriptor errorListener;
    public final ExposureController deviceCloser;
    public final CameraDevice.StateCallback interopDeviceCallback;
    /**
     * volatile, so a write from the callback thread is seen by any thread that reads it.
     */
    public volatile DeviceHolder device;
    /**
     * post only overwrites this field, so it holds just the latest event.
     */
    public volatile StorageEvent state;

    public ModuleClassLoader(String cameraId, CharacteristicsWrapper metadata, int attemptNumber, long attemptTimestampNanos,
            app.source.ValueSource timeSource, ListenerRegistry errorProcessor, Descriptor errorListener,
            ExposureController deviceCloser, CameraConfig threads, StateHolder audioRestriction,
            CameraDevice.StateCallback interopDeviceCallback, Object interopSessionCallback) {
        this.cameraId = cameraId;
        this.errorListener = errorListener;
        this.deviceCloser = deviceCloser;
        this.interopDeviceCallback = interopDeviceCallback;
    }

    private void post(StorageEvent event) {
        state = event;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        // The holder is stored before the event is posted, so a later closeWith closes this same
        // device.
        device = new DeviceHolder(camera);
        post(new CaptureEvent(() -> camera));
        if (interopDeviceCallback != null) {
            interopDeviceCallback.onOpened(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        closeWith(camera, new s.h_2(i2_2.CAMERA_DISCONNECTED, new ErrorInfo(ErrorInfo.ERROR_CAMERA_DISCONNECTED), null, 0));
        if (interopDeviceCallback != null) {
            interopDeviceCallback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        // Platform codes map to ErrorInfo codes, and any code not listed, such as
        // ERROR_CAMERA_DEVICE, becomes ERROR_CAMERA_DEVICE.
        ErrorInfo info = new ErrorInfo(error == ERROR_CAMERA_IN_USE ? ErrorInfo.ERROR_CAMERA_IN_USE
                : error == ERROR_MAX_CAMERAS_IN_USE ? ErrorInfo.ERROR_CAMERA_LIMIT_EXCEEDED
                : error == ERROR_CAMERA_DISABLED ? ErrorInfo.ERROR_CAMERA_DISABLED
                : error == ERROR_CAMERA_SERVICE ? ErrorInfo.ERROR_CAMERA_SERVICE
                : ErrorInfo.ERROR_CAMERA_DEVICE);
        if (errorListener != null) {
            // The listener hears the error, with retry flagged true, before the device is closed.
            errorListener.onCameraError(cameraId, info, true);
        }
        closeWith(camera, new s.h_2(i2_2.CAMERA_ERROR, info, null, 0));
        if (interopDeviceCallback != null) {
            interopDeviceCallback.onError(camera, error);
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        // A null-error ErrorEvent here would hide the reason a disconnect or error already posted.
        if (!(state instanceof ErrorEvent)) {
            post(new ErrorEvent(null));
        }
        if (interopDeviceCallback != null) {
            interopDeviceCallback.onClosed(camera);
        }
    }

    /** Closes the attempt: the device (when there is one) is closed and the error posted. */
    public void closeWith(CameraDevice camera, s.h_2 closing) {
        post(new ResetEvent());
        // Prefers the holder from onOpened. If the camera never opened, the given device is
        // wrapped, and when both are null nothing is closed.
        DeviceHolder holder = device != null ? device : camera != null ? new DeviceHolder(camera) : null;
        if (holder != null && !holder.closed) {
            deviceCloser.closeCamera(holder.device, holder);
        }
        post(new ErrorEvent(closing.error));
    }
}
