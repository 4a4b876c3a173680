/*
 * Coroutine body that loads one camera's characteristics from CameraManager, wraps them with the
 * camera id, and stores the result in the shared cache before returning it. e builds a fresh copy
 * bound to the given continuation and runs its body at once.
 */
package app.camera3;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import app.storage.CameraControl;
import characteristics.CharacteristicsWrapper;

/** Kind 9: reads a camera's metadata on the camera thread and caches it. */
public final class CameraSuspendLambda extends e6.g_2 implements l6.p_2 {
    public final CameraControl cache;
    public final String cameraId;
    public final int kind;

    public CameraSuspendLambda(CameraControl cache, String cameraId, c6.d completion, int kind) {
        super(2, completion);
        this.cache = cache;
        this.cameraId = cameraId;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return new CameraSuspendLambda(cache, cameraId, (c6.d) continuation, kind).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        // Rethrows a failure passed in as the resumed result before any work starts.
        app.util.ThrowableWrapper.throwIfWrapped(result);
        CameraManager manager = cache.context.getSystemService(CameraManager.class);
        CharacteristicsWrapper metadata;
        try {
            metadata = new CharacteristicsWrapper(cameraId, manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            // Turns CameraAccessException into an unchecked IllegalStateException that carries the
            // camera id, so the caller sees a failure instead of a missing cache entry.
            throw new IllegalStateException("Failed to load metadata for " + cameraId, e);
        }
        // Locks on the cache map itself, so other code touching it must synchronize on the same
        // map. A repeat load of the same id replaces the earlier entry.
        synchronized (cache.characteristicsCache) {
            cache.characteristicsCache.put(cameraId, metadata);
        }
        return metadata;
    }
}
