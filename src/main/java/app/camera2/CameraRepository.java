/*
 * Keeps the known cameras keyed by camera id, guarding every read and write with one shared lock.
 * deinit empties that map into the cameras set, starts each camera's release and hands back one
 * future that repeated calls reuse.
 */
package app.camera2;

import app.bridge.DispatchTask;
import app.camera3.MultiChannelHandler;
import futures.ObservableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/** The cameras CameraX knows (CameraRepository); deinit releases them all. */
public final class CameraRepository {
    public final Object lock = new Object();
    public final LinkedHashMap<String, CameraHandle> cameraMap = new LinkedHashMap<>();
    /** The cameras still being released. */
    public final Set<CameraHandle> cameras = new HashSet<>();
    public x0.i_2 releaseCompleter;
    public ObservableFuture releaseFuture;

    public void add(CameraHandle camera) {
        synchronized (lock) {
            // A camera whose id is already present replaces the earlier entry.
            cameraMap.put(camera.getInfo().getCameraId(), camera);
        }
    }

    public CameraHandle getCamera(String cameraId) {
        synchronized (lock) {
            CameraHandle camera = cameraMap.get(cameraId);
            if (camera == null) {
                // An unknown id throws instead of returning null.
                throw new IllegalArgumentException("Invalid camera: " + cameraId);
            }
            return camera;
        }
    }

    public LinkedHashSet<CameraHandle> getCameras() {
        synchronized (lock) {
            // Returns a copy in insertion order, so callers can iterate it while cameras are added
            // or removed.
            return new LinkedHashSet<>(cameraMap.values());
        }
    }

    /** Releases every camera; the future completes once the last one is released. */
    public ObservableFuture deinit() {
        synchronized (lock) {
            // With nothing registered, an earlier release future is returned if one exists;
            // otherwise the future is already completed with null.
            if (cameraMap.isEmpty()) {
                if (releaseFuture != null) {
                    return releaseFuture;
                }
                x0.n_2 done = new x0.n_2();
                done.set(null);
                return done;
            }
            // The future is created once and kept, so every deinit call while cameras exist
            // returns the same future.
            ObservableFuture future = releaseFuture;
            if (future == null) {
                future = util.FutureAdapter.fromResolver(new MultiChannelHandler(10, this));
                releaseFuture = future;
            }
            // The cameras are recorded as pending before any release starts.
            cameras.addAll(cameraMap.values());
            for (CameraHandle camera : cameraMap.values()) {
                camera.release().whenDone(new DispatchTask(10, this, camera), app.util.ExecutorProvider.get());
            }
            // After clearing, getCamera throws for these ids until they are added again.
            cameraMap.clear();
            return future;
        }
    }
}
