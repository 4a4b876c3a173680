package app.storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The camera device manager (Camera2DeviceManager): the active cameras and the pending open
 * requests by camera id; it closes all of them, or cancels one request.
 */
public final class RequestCoordinator {
    public final Map active = new LinkedHashMap();
    public final Map pending = new LinkedHashMap();
    /** The requests, in order. */
    public final w6.h_2 requests = new w6.h_2(Integer.MAX_VALUE, w6.a_2.SUSPEND);
    /** Completes when the camera pipe shuts down. */
    public final u6.n_2 shutdownSignal = new u6.n_2();

    public RequestCoordinator(Object executors, Object errorProcessor, Object session, Object opener, Object threads) {
    }

    /** Closes every active camera; the pending requests are dropped. */
    public Object releaseAll(Object unused, c6.d continuation) {
        Batch batch;
        synchronized (this) {
            batch = new Batch(new ArrayList(active.values()));
            active.clear();
            pending.clear();
        }
        for (Object camera : batch.cameras) {
            ((SessionHolder) camera).close();
        }
        return y5.m_2.a;
    }

    /** Drops the pending open request of the camera, if any. */
    public Object cancelRequest(String cameraId, c6.d continuation) {
        synchronized (this) {
            if (cameraId == null) {
                for (Object stage : pending.values()) {
                    ((TextStage) stage).cancelled = true;
                }
                pending.clear();
            } else {
                TextStage stage = (TextStage) pending.remove(cameraId);
                if (stage != null) {
                    stage.cancelled = true;
                }
            }
        }
        return y5.m_2.a;
    }

    /** Opens the camera for the virtual camera: the session becomes the camera's active one. */
    public Object processOpen(i3 request, c6.d continuation) {
        Object previous = null;
        synchronized (this) {
            pending.remove(request.cameraId);
            if (request.session != null) {
                previous = active.put(request.cameraId, request.session);
            }
        }
        if (previous != null && previous != request.session) {
            ((SessionHolder) previous).close();
        }
        if (request.session != null && request.virtualCamera != null) {
            leases.Lease lease = request.session.acquire();
            if (lease != null) {
                request.session.attach(request.virtualCamera, lease);
            } else {
                request.virtualCamera.cancel(null);
            }
        }
        return y5.m_2.a;
    }

    /** Disconnects the virtual camera. */
    public Object processClose(f3_2 request, c6.d continuation) {
        request.virtualCamera.cancel(null);
        return y5.m_2.a;
    }

    /** Closes the camera with the id. */
    public Object processCloseById(h3_2 request, c6.d continuation) {
        Object camera;
        synchronized (this) {
            camera = active.remove(request.cameraId);
            pending.remove(request.cameraId);
        }
        if (camera != null) {
            ((SessionHolder) camera).close();
        }
        return y5.m_2.a;
    }

    /** Closes every camera, then completes the request. */
    public Object processCloseAll(g3_2 request, c6.d continuation) {
        releaseAll(null, continuation);
        request.a.R(y5.m_2.a);
        return y5.m_2.a;
    }
}
