package control;

import android.content.Context;

import app.bridge.DispatchTask2;
import app.camera.CameraConfig;
import app.camera2.CameraHandle;
import app.camera2.Subscriber;
import app.camera2.UseCaseGroup;
import app.core.CameraSelector;
import app.plugin.TaggedHandler;
import app.registry.Key;
import app.registry.Store;
import app.util.MainThreads;
import capture.CameraCoordinator;
import futures.ObservableFuture;
import usecase.CameraCapabilityInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The process-wide camera provider (ProcessCameraProvider): starts CameraX once, binds use cases to
 * a camera for a lifecycle owner, unbinds them, and shuts CameraX down.
 */
public final class CaptureController {
    private static final Object INSTANCE_LOCK = new Object();
    private static CaptureController instance;
    private static CameraConfig configuredThreads;

    public final Object lock = new Object();
    public CameraCoordinator coordinator;
    public Context context;
    public ObservableFuture pending;
    public ObservableFuture shutdownFuture;
    /** The infos of the cameras used, by camera. */
    public final Map cameras = new LinkedHashMap();
    /** The keys of the lifecycle cameras this provider made. */
    public final Set keys = new HashSet();
    public final Store store = new Store();

    /** The threads CameraX will use when it starts (CameraXConfig); only before the first getInstance. */
    public static void configureInstance(CameraConfig threads) {
        synchronized (INSTANCE_LOCK) {
            if (instance != null && instance.coordinator != null) {
                throw new IllegalStateException("CameraX has already been configured.");
            }
            configuredThreads = threads;
        }
    }

    /** The provider, once CameraX has started; the future fails with InitializationException. */
    public static ObservableFuture getInstance(Context context) {
        context.getClass();
        CaptureController provider;
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                instance = new CaptureController();
            }
            provider = instance;
        }
        return provider.initialize(context);
    }

    private ObservableFuture initialize(Context appContext) {
        synchronized (lock) {
            if (pending != null) {
                return pending;
            }
            CameraCoordinator cameraX = new CameraCoordinator(appContext, configuredThreads);
            x0.n_2 result = new x0.n_2();
            pending = result;
            ObservableFuture init = cameraX.initialize();
            init.whenDone(() -> {
                try {
                    init.get();
                } catch (Exception e) {
                    synchronized (lock) {
                        pending = null;
                    }
                    result.setException(e.getCause() == null ? e : e.getCause());
                    return;
                }
                update(cameraX, appContext);
                cameraX.stateRegistry.subscribe(new Subscriber(this, this));
                result.set(this);
            }, app.util.ExecutorProvider.get());
            return result;
        }
    }

    /** Sets CameraX and the context (null, null after shutdown). */
    public void update(CameraCoordinator cameraX, Context context) {
        this.coordinator = cameraX;
        this.context = context;
    }

    /** Resets the camera operating mode before use cases are unbound. */
    public void refresh() {
        CameraCoordinator cameraX = coordinator;
        if (cameraX != null) {
            cameraX.cameraCoordinator.cameraOperatingMode = j.c_2.CAMERA_OPERATING_MODE_UNSPECIFIED;
        }
    }

    /**
     * Binds the use cases to the camera the selector picks, for the owner, and starts streaming.
     * IllegalArgumentException when no camera matches or the camera cannot stream them together.
     */
    public u0.b_2 bindToLifecycle(Object owner, CameraSelector selector, CameraCapabilityInfo... useCases) {
        MainThreads.checkMainThread();
        CameraCoordinator cameraX = coordinator;
        if (cameraX == null) {
            throw new IllegalStateException("CameraX is not initialized.");
        }
        CameraHandle camera = selector.select(cameraX.repository.getCameras());
        UseCaseGroup info = camera.getInfo();
        cameraX.cameraCoordinator.cameraOperatingMode = j.c_2.CAMERA_OPERATING_MODE_SINGLE;
        u0.b_2 lifecycleCamera = store.get(owner, info.getCameraId());
        synchronized (store.lock) {
            for (Object other : store.entries.values()) {
                for (CameraCapabilityInfo useCase : useCases) {
                    if (other != lifecycleCamera && ((u0.b_2) other).isBound(useCase)) {
                        throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
                    }
                }
            }
        }
        if (owner instanceof androidx.lifecycle.t_2 && ((androidx.lifecycle.t_2) owner).getLifecycle().getCurrentState()
                == androidx.lifecycle.w_2.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
        }
        if (lifecycleCamera == null) {
            e0.d adapterInfo = new e0.d(info, e0.c0_2.a);
            lifecycleCamera = store.create(owner, new k0.f_2(camera, null, adapterInfo, null, y.y_2.W, y.y_2.W,
                    cameraX.cameraCoordinator, cameraX.surfaceManager, cameraX.configFactory));
            synchronized (lock) {
                cameras.put(info, adapterInfo);
                keys.add(new Key(owner, info.getCameraId()));
            }
        }
        if (useCases.length > 0) {
            try {
                lifecycleCamera.bind(Arrays.asList(useCases));
            } catch (k0.d e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }
        if (owner instanceof androidx.lifecycle.t_2) {
            androidx.lifecycle.w_2 lifecycle = ((androidx.lifecycle.t_2) owner).getLifecycle();
            lifecycle.addObserver(lifecycleCamera);
            if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.w_2.State.STARTED)) {
                lifecycleCamera.activate();
            }
        } else {
            lifecycleCamera.activate();
        }
        return lifecycleCamera;
    }

    /** Unbinds every use case this provider bound. */
    public void unbindAll() {
        MainThreads.checkMainThread();
        new DispatchTask2(19, this).run();
    }

    /** The infos of the cameras CameraX found. */
    public List<UseCaseGroup> getAvailableCameraInfos() {
        ArrayList<UseCaseGroup> infos = new ArrayList<>();
        CameraCoordinator cameraX = coordinator;
        if (cameraX != null) {
            for (CameraHandle camera : cameraX.repository.getCameras()) {
                infos.add(camera.getInfo());
            }
        }
        return infos;
    }

    /** Unbinds everything and shuts CameraX down; the future completes once the cameras are released. */
    public ObservableFuture shutdownAsync() throws Exception {
        new TaggedHandler(16, this).onFailure(null);
        synchronized (INSTANCE_LOCK) {
            if (instance == this) {
                instance = null;
            }
        }
        return shutdownFuture;
    }
}
