/*
 * Starts up the camera stack. The constructor settles on a handler, and initialize moves the state
 * from UNINITIALIZED to INITIALIZING under lock, then posts the real work to that handler. The
 * posted task lists the camera ids and keeps each one that passes the backward-compatibility
 * check, registering a handle and a session for it. It then builds the surface manager and
 * validates the repository, ending in INITIALIZED or INITIALIZING_ERROR as reported through the
 * returned future.
 */
package capture;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;

import app.bridge.CameraHub;
import app.bridge.DeviceFeatureGate;
import app.bridge2.PluginDispatcher;
import app.camera.CameraConfig;
import app.camera2.CameraHandle;
import app.camera2.CameraRepository;
import app.camera2.CameraValidationException;
import app.camera2.SessionManager;
import app.camera2.UseCaseGroup;
import app.camera3.CameraRegistry;
import app.camera3.CameraStore;
import app.supplier.CameraManagerSupplier;
import app.util.CameraCapabilities2;
import app.util.Logger2;
import futures.ObservableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * CameraX itself: on initialize it finds the device's cameras through the CameraManager, checks
 * them, and builds the singletons binding needs (camera repository, surface manager, config factory).
 */
public final class CameraCoordinator {
    private static final String TAG = "CameraX";

    /**
     * Guards state, which initialize reads on the caller's thread while the posted task writes it
     * on the handler thread.
     */
    public final Object lock = new Object();
    public final Context context;
    public final CameraConfig threads;
    public final Handler handler;
    public CoordinatorState state = CoordinatorState.UNINITIALIZED;
    /** What shutdown closes before the cameras are released. */
    public final List<Object> resources = new ArrayList<>();
    /** The scheduler thread CameraX made for itself, quit once the cameras are released. */
    public HandlerThread schedulerThread;
    public ObservableFuture shutdownFuture;
    public final SessionManager stateRegistry = new SessionManager();
    public final CameraRepository repository = new CameraRepository();
    public final CameraRegistry sessions = new CameraRegistry();
    public final CameraStore configFactory = new CameraStore();
    public final j.c_2 cameraCoordinator = new j.c_2();
    public CameraHub surfaceManager;

    /** Uses the given threads, or a scheduler thread of its own when there are none. */
    public CameraCoordinator(Context context, CameraConfig threads) {
        // Prefers the application context so that a short-lived context is not kept for the life
        // of this object, and falls back to the given context when that is null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (threads == null) {
            // With no thread config supplied, this starts a background-priority handler thread,
            // records it in schedulerThread, and builds a new config on its looper.
            HandlerThread scheduler = new HandlerThread("CameraX-scheduler", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            scheduler.start();
            schedulerThread = scheduler;
            threads = new CameraConfig(new Handler(scheduler.getLooper()), null);
        }
        this.threads = threads;
        this.handler = threads.getHandler();
    }

    /** Starts CameraX; the future fails with InitializationException when it cannot. */
    public ObservableFuture initialize() {
        x0.n_2 done = new x0.n_2();
        synchronized (lock) {
            // Any state other than UNINITIALIZED throws, including a state left by a failed
            // attempt, so each instance gets exactly one try.
            if (state != CoordinatorState.UNINITIALIZED) {
                throw new IllegalStateException("CameraX.initInternal() should only be called once per instance");
            }
            state = CoordinatorState.INITIALIZING;
        }
        // The work runs later on the handler thread, and the caller gets the future at once.
        handler.post(() -> {
            try {
                initInternal();
                synchronized (lock) {
                    state = CoordinatorState.INITIALIZED;
                }
                done.set(null);
            } catch (Exception e) {
                Logger2.errorWithCause(TAG, "CameraX initialize failed.", e);
                synchronized (lock) {
                    state = CoordinatorState.INITIALIZING_ERROR;
                }
                // A y.b1_2 failure passes through unchanged, and any other exception, such as a
                // CameraValidationException, is wrapped in one.
                done.setException(e instanceof y.b1_2 ? e : new y.b1_2(e));
            }
        });
        return done;
    }

    private void initInternal() throws y.b1_2, CameraValidationException {
        CameraManager manager = context.getSystemService(CameraManager.class);
        // A null service is turned into an initialization failure here rather than a
        // NullPointerException further on.
        if (manager == null) {
            throw new y.b1_2("No camera service.");
        }
        PluginDispatcher opener = new PluginDispatcher(new CameraManagerSupplier(manager), threads);
        w.b_2 compat = new w.b_2(manager);
        String[] ids;
        try {
            // A CameraAccessException from the id list or from any camera's characteristics aborts
            // the whole initialization, while a failed compatibility check only skips that one
            // camera.
            ids = manager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw new y.b1_2(e);
        }
        for (String id : ids) {
            if (!CameraCapabilities2.isBackwardCompatible(id, compat)) {
                continue;
            }
            UseCaseGroup info;
            try {
                info = new UseCaseGroup(id, manager.getCameraCharacteristics(id));
            } catch (CameraAccessException e) {
                throw new y.b1_2(e);
            }
            // All handles share the one opener and the same thread config, and each kept camera
            // also gets a session keyed by its id.
            repository.add(new CameraHandle(info, opener, threads));
            sessions.put(id, new CameraSession(context, info));
        }
        // This is built only after the loop, once every kept camera has its session.
        surfaceManager = new CameraHub(configFactory, sessions);
        // Validation runs last, and if it throws, the entries added above stay in the repository
        // and sessions.
        new DeviceFeatureGate(context, null).validate(repository);
    }

    /** Closes what CameraX made for itself. */
    public static void closeAll(List<Object> resources) {
        for (Object resource : resources) {
            // Handler threads are quit with quitSafely, which lets messages that are already due
            // still run. Other AutoCloseable resources are closed, and objects of any other type
            // are skipped.
            if (resource instanceof HandlerThread) {
                ((HandlerThread) resource).quitSafely();
            } else if (resource instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) resource).close();
                } catch (Exception e) {
                    // A failed close is logged and the loop moves on, so the remaining resources
                    // still get closed.
                    Logger2.warnWithCause(TAG, "Unable to close " + resource, e);
                }
            }
        }
        // Clearing afterwards makes a second call do nothing, and it requires a mutable list.
        resources.clear();
    }
}
