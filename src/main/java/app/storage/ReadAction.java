package app.storage;

import app.bridge2.PluginDispatcher;

/**
 * Opens the camera with the attempt's state as its device callback; the result holds the state,
 * or the error when the platform refused to open it (OpenCameraResult).
 */
public final class ReadAction extends e6.g_2 implements l6.p_2 {
    public final StorageOperation opener;
    public final String cameraId;
    public final ModuleClassLoader state;

    public ReadAction(StorageOperation opener, String cameraId, ModuleClassLoader state, c6.d completion) {
        super(2, completion);
        this.opener = opener;
        this.cameraId = cameraId;
        this.state = state;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return new ReadAction(opener, cameraId, state, (c6.d) continuation).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        app.util.ThrowableWrapper.throwIfWrapped(result);
        try {
            ((PluginDispatcher) opener.cipher).openCamera(cameraId, state);
            return new RequestKey(null, state);
        } catch (Exception e) {
            return new RequestKey(new camera.ErrorInfo(app.util.CameraErrorMapper.mapCameraError(e)), null);
        }
    }
}
