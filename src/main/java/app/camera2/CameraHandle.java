/*
 * Keeps the attached use cases and, in tasks posted to the camera handler, keeps the device and
 * capture session in step with them. The first attach opens the device, later changes rebuild the
 * session, and an empty set or a release closes both. A new session waits until every use-case
 * surface is ready, and a generation counter stops a stale wait from building a session after a
 * newer change. Repeating-request updates queue their handles until a request is actually sent.
 * State, torch and zoom go out through the info object's fields.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

import app.bridge2.PluginDispatcher;
import app.camera.CameraConfig;
import app.camera5.CaptureSessionHolder;
import app.capture.CameraState;
import app.internal.DeviceHolder;
import app.storage.ResourceReleaseStep;
import app.util.Logger2;
import futures.ObservableFuture;
import usecase.CameraCapabilityInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * One camera of the device (CameraInternal). Attaching use cases opens the device through the
 * camera opener and configures a capture session with their surfaces; detaching the last one
 * closes the session and the device. All work runs on the camera's handler.
 */
public class CameraHandle {
    private static final String TAG = "Camera";

    public final UseCaseGroup info;
    public final CameraConfig threads;
    public final PluginDispatcher opener;
    public final CaptureSessionHolder requestControl;
    public final e0.c_2 control;
    /**
     * Insertion-ordered and free of duplicates, so attaching a use case twice keeps one entry,
     * though the session is still rebuilt.
     */
    public final LinkedHashSet<CameraCapabilityInfo> attached = new LinkedHashSet<>();

    public DeviceHolder device;
    public CaptureSession session;
    /**
     * True from the open call until its first callback or failure, so an attach arriving meanwhile
     * does not open the device twice.
     */
    private boolean opening;
    /**
     * Once set it is never cleared here, so the handle cannot be attached again.
     */
    private boolean released;
    /**
     * Raised by each reconfigure and by each closeDevice; a surface wait builds its session only
     * if the number has not moved since.
     */
    private int generation;
    private final List<u6.n_2> pendingRequests = new ArrayList<>();

    public CameraHandle(UseCaseGroup info, PluginDispatcher opener, CameraConfig threads) {
        this.info = info;
        this.opener = opener;
        this.threads = threads;
        this.requestControl = new CaptureSessionHolder(this);
        this.control = new e0.c_2(this);
        publishState(new CameraState(CameraState.Type.CLOSED, 0));
        publishTorch(e0.c_2.TORCH_OFF);
        Range<Float> range = info.getZoomRange();
        // The starting zoom is clamped into the camera's range: with a range of 1 to 8, a ratio of
        // 10 becomes 8 and 0.5 becomes 1.
        publishZoom(Math.max(range.getLower(), Math.min(range.getUpper(), control.zoomRatio)), range);
    }

    public UseCaseGroup getInfo() {
        return info;
    }

    public e0.c_2 getCameraControl() {
        return control;
    }

    private Handler handler() {
        return threads.getHandler();
    }

    /** True while use cases are attached and the camera is not released. */
    public synchronized boolean isActive() {
        return !released && !attached.isEmpty();
    }

    public void attachUseCases(Collection<CameraCapabilityInfo> useCases) {
        // Copied before posting, so later changes to the caller's collection don't reach the
        // queued task.
        ArrayList<CameraCapabilityInfo> list = new ArrayList<>(useCases);
        handler().post(() -> {
            synchronized (this) {
                if (released) {
                    return;
                }
                attached.addAll(list);
            }
            for (CameraCapabilityInfo useCase : list) {
                useCase.active = true;
            }
            // Without a device, the session is built from onOpened instead; with a device, it is
            // rebuilt now to take in the new surfaces.
            if (device == null) {
                if (!opening) {
                    openDevice();
                }
            } else {
                reconfigure();
            }
        });
    }

    public void detachUseCases(Collection<CameraCapabilityInfo> useCases) {
        ArrayList<CameraCapabilityInfo> list = new ArrayList<>(useCases);
        handler().post(() -> {
            boolean empty;
            synchronized (this) {
                attached.removeAll(list);
                empty = attached.isEmpty();
            }
            // Removing the last use case closes the device; removing some rebuilds the session for
            // the rest.
            if (empty) {
                closeDevice();
            } else if (device != null) {
                reconfigure();
            }
        });
    }

    /** Closes everything; the future completes once the camera is released. */
    public ObservableFuture release() {
        x0.n_2 done = new x0.n_2();
        handler().post(() -> {
            // Marked under the lock before closing, so an onOpened arriving later sees nothing
            // wanted and closes the new device.
            synchronized (this) {
                released = true;
                attached.clear();
            }
            closeDevice();
            done.set(null);
        });
        return done;
    }

    private void openDevice() {
        opening = true;
        publishState(new CameraState(CameraState.Type.OPENING, 0));
        try {
            opener.openCamera(info.getCameraId(), new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    opening = false;
                    // If a device is already held, the extra one is closed at once.
                    if (device != null) {
                        camera.close();
                        return;
                    }
                    device = new DeviceHolder(camera);
                    boolean wanted;
                    synchronized (CameraHandle.this) {
                        // Checked again because a release or a detach of everything may have
                        // happened while the device was opening.
                        wanted = !released && !attached.isEmpty();
                    }
                    if (!wanted) {
                        closeDevice();
                        return;
                    }
                    publishState(new CameraState(CameraState.Type.OPEN, 0));
                    reconfigure();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    onDeviceLost(camera, CameraState.ERROR_CAMERA_IN_USE);
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    // Each known error code maps to its own state error; any other code is
                    // reported as fatal.
                    onDeviceLost(camera, error == ERROR_CAMERA_DISABLED ? CameraState.ERROR_CAMERA_DISABLED
                            : error == ERROR_MAX_CAMERAS_IN_USE ? CameraState.ERROR_MAX_CAMERAS_IN_USE
                            : error == ERROR_CAMERA_IN_USE ? CameraState.ERROR_CAMERA_IN_USE
                            : CameraState.ERROR_CAMERA_FATAL_ERROR);
                }
            });
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            // Cleared so a later attach can try to open again.
            opening = false;
            Logger2.errorWithCause(TAG, "Unable to open camera " + info.getCameraId(), e);
            publishState(new CameraState(CameraState.Type.CLOSED, CameraState.ERROR_CAMERA_FATAL_ERROR));
        }
    }

    private void onDeviceLost(CameraDevice camera, int error) {
        opening = false;
        // Closes the reported camera when it is not the one held, such as one lost before onOpened
        // stored it; the held device is closed by closeDeviceOnly.
        if (device == null || device.device != camera) {
            camera.close();
        }
        closeSession();
        closeDeviceOnly();
        publishState(new CameraState(CameraState.Type.CLOSED, error));
    }

    /** Replaces the capture session with one streaming to the attached use cases' surfaces. */
    private void reconfigure() {
        closeSession();
        final int gen = ++generation;
        final ArrayList<DeferredSurface> surfaces = new ArrayList<>();
        synchronized (this) {
            for (CameraCapabilityInfo useCase : attached) {
                surfaces.addAll(useCase.getSessionSurfaces());
            }
        }
        // Nothing to stream to, so no session is made; the old one was already closed above.
        if (surfaces.isEmpty()) {
            return;
        }
        // Counts down once per ready surface on the handler, so the last one builds the session.
        // With 3 surfaces the count goes 3, 2, 1, 0, but if a newer change has raised generation
        // in the meantime, nothing is built.
        final int[] waiting = {surfaces.size()};
        for (DeferredSurface surface : surfaces) {
            surface.getSurface().whenDone(() -> {
                if (--waiting[0] == 0 && gen == generation) {
                    createSession(surfaces);
                }
            }, handler()::post);
        }
    }

    private void createSession(List<DeferredSurface> surfaces) {
        // The device may have been lost or closed while the surfaces were getting ready.
        if (device == null) {
            return;
        }
        Surface[] outputs;
        try {
            outputs = DeferredSurface.surfacesOf(surfaces);
        } catch (Exception e) {
            Logger2.errorWithCause(TAG, "A surface of the session is not available.", e);
            return;
        }
        final ArrayList<DeferredSurface> used = new ArrayList<>();
        // Takes a use count on each surface. If one is already closed, the counts taken so far are
        // given back and no session is made.
        try {
            for (DeferredSurface surface : surfaces) {
                surface.incrementUseCount();
                used.add(surface);
            }
        } catch (DeferredSurface.SurfaceClosedException e) {
            for (DeferredSurface surface : used) {
                surface.decrementUseCount();
            }
            return;
        }
        CaptureSession next = new CaptureSession(used, outputs);
        // Stored before opening, so closeSession can stop a session that is still being
        // configured.
        session = next;
        Runnable freeSurfaces = () -> {
            for (DeferredSurface surface : used) {
                surface.decrementUseCount();
            }
        };
        try {
            next.open(device.device, handler(), () -> issueRepeating(), () -> {
                Logger2.error(TAG, "Unable to configure the capture session.");
                // A newer session may already have replaced this one, so the field is cleared only
                // if it still points here.
                if (session == next) {
                    session = null;
                }
                freeSurfaces.run();
            }, freeSurfaces);
        } catch (CameraAccessException | IllegalStateException | IllegalArgumentException e) {
            Logger2.errorWithCause(TAG, "Unable to create the capture session.", e);
            session = null;
            freeSurfaces.run();
        }
    }

    /** Builds the repeating request from the request control's parameters and sends it; done completes then. */
    public void updateRepeatingRequest(u6.n_2 done) {
        handler().post(() -> {
            // Queued even with no open session, and completed by the next request that is sent
            // successfully, such as the one sent when the session finishes configuring.
            pendingRequests.add(done);
            if (session != null && session.state == CaptureSession.State.OPENED) {
                issueRepeating();
            }
        });
    }

    private void issueRepeating() {
        CaptureSession current = session;
        if (current == null || device == null || current.state != CaptureSession.State.OPENED) {
            return;
        }
        try {
            CaptureRequest.Builder builder = device.device.createCaptureRequest(requestControl.template.value);
            for (Surface surface : current.outputs) {
                builder.addTarget(surface);
            }
            // Parameters from the snapshot override the template's defaults.
            for (Map.Entry<CaptureRequest.Key, Object> entry : requestControl.snapshot().entrySet()) {
                builder.set(entry.getKey(), entry.getValue());
            }
            current.setRepeatingRequest(builder.build());
        } catch (CameraAccessException | IllegalStateException e) {
            Logger2.errorWithCause(TAG, "Unable to build the repeating request.", e);
            // On failure the queued handles stay queued for the next attempt.
            return;
        }
        // Copied and cleared before completing, so handles queued during completion wait for the
        // next request.
        ArrayList<u6.n_2> done = new ArrayList<>(pendingRequests);
        pendingRequests.clear();
        for (u6.n_2 deferred : done) {
            deferred.R(y5.m_2.a);
        }
    }

    private void closeSession() {
        CaptureSession current = session;
        // The field is cleared before stopping, so nothing reached from stop sees the old session.
        session = null;
        if (current != null) {
            current.stop();
            current.release();
        }
    }

    private void closeDevice() {
        opening = false;
        // Raised even with no device, which cancels any surface wait still pending.
        generation++;
        if (device == null) {
            return;
        }
        // Publishes CLOSING, closes the session and then the device, resets the torch, and
        // publishes CLOSED.
        publishState(new CameraState(CameraState.Type.CLOSING, 0));
        closeSession();
        closeDeviceOnly();
        control.torch = e0.c_2.TORCH_OFF;
        publishTorch(e0.c_2.TORCH_OFF);
        publishState(new CameraState(CameraState.Type.CLOSED, 0));
    }

    private void closeDeviceOnly() {
        DeviceHolder holder = device;
        // The field is cleared first; the holder goes to a release step only if it is not already
        // closed.
        device = null;
        if (holder != null && !holder.closed) {
            new ResourceReleaseStep(holder.device, holder, null, 0).l(y5.m_2.a);
        }
    }

    public void publishState(CameraState state) {
        info.stateData.h(state);
    }

    public void publishTorch(int torchState) {
        info.torchState.h(torchState);
    }

    public void publishZoom(float ratio, Range<Float> range) {
        // Zoom is published as three floats: the ratio, then the lower and upper bounds of the
        // range.
        info.zoomState.h(new float[] {ratio, range.getLower(), range.getUpper()});
    }

    @Override
    public String toString() {
        return "Camera@" + info.getCameraId();
    }
}
