package k0;

import android.util.Range;

import app.bridge.CameraHub;
import app.camera2.CameraHandle;
import app.camera2.CameraSpec;
import app.camera2.OptionKeys;
import app.camera2.StreamConfigs;
import app.camera3.CameraStore;
import resolution.SessionConfigResult;
import usecase.CameraCapabilityInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds a set of use cases to one camera (CameraUseCaseAdapter): asks the surface manager for their
 * stream specs, hands each its spec, and attaches them to the camera while the adapter is attached.
 */
public final class f_2 {
    public final e0.e_2 T;
    public final e0.e_2 U;
    /** The use cases bound now. */
    public List X = new ArrayList();
    public final CameraHub Z;
    /** The effects of the session, its frame rate range and its camera config. */
    public List a0 = new ArrayList();
    public Range b0;
    public e0.z_2 c0;
    public final Object d0 = new Object();
    public boolean attached;

    public f_2(CameraHandle camera, CameraHandle secondaryCamera, e0.d adapterCameraInfo, e0.d secondaryAdapterCameraInfo,
            y.y_2 compositionSettings, y.y_2 secondaryCompositionSettings, j.c_2 coordinator, CameraHub surfaceManager,
            CameraStore configFactory) {
        this.T = new e0.e_2(camera, adapterCameraInfo);
        this.U = secondaryCamera == null ? null : new e0.e_2(secondaryCamera, secondaryAdapterCameraInfo);
        this.Z = surfaceManager;
        this.c0 = adapterCameraInfo == null ? e0.c0_2.a : adapterCameraInfo.config;
    }

    public CameraHandle getCamera() {
        return T.camera;
    }

    /** Applies the options to each use case, returning their own configs to put back with B. */
    public static HashMap m(LinkedHashSet useCases, a0.c_2 options) {
        HashMap saved = new HashMap();
        for (Object item : useCases) {
            CameraCapabilityInfo useCase = (CameraCapabilityInfo) item;
            saved.put(useCase, useCase.useCaseConfig);
            if (options != null) {
                useCase.useCaseConfig = CameraSpec.merge(useCase.useCaseConfig, options);
            }
        }
        return saved;
    }

    /** Puts back the configs m took. */
    public static void B(HashMap saved) {
        for (Object entry : saved.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            ((CameraCapabilityInfo) e.getKey()).useCaseConfig = (CameraSpec) e.getValue();
        }
    }

    /** Adds the use cases; CameraException when the camera cannot stream them all. */
    public void addUseCases(Collection useCases) throws d {
        synchronized (d0) {
            LinkedHashSet combined = new LinkedHashSet(X);
            combined.addAll(useCases);
            try {
                r(combined, U != null);
            } catch (IllegalArgumentException e) {
                throw new d(e);
            }
        }
    }

    public void removeUseCases(Collection useCases) {
        synchronized (d0) {
            LinkedHashSet remaining = new LinkedHashSet(X);
            remaining.removeAll(useCases);
            r(remaining, U != null);
        }
    }

    /**
     * Makes the bound set equal to the given one: resolves the stream specs of the new use cases
     * together with the kept ones (IllegalArgumentException when they cannot stream together),
     * unbinds the removed ones and binds the new ones.
     */
    public void r(Set useCases, boolean withSecondary) {
        synchronized (d0) {
            CameraHandle camera = T.camera;
            ArrayList newUseCases = new ArrayList();
            ArrayList kept = new ArrayList();
            for (Object useCase : useCases) {
                (X.contains(useCase) ? kept : newUseCases).add(useCase);
            }
            ArrayList removed = new ArrayList(X);
            removed.removeAll(useCases);
            Map specs = new HashMap();
            if (!newUseCases.isEmpty()) {
                Range range = b0 == null ? StreamConfigs.FRAME_RATE_UNSPECIFIED : b0;
                SessionConfigResult result = Z.buildSessionConfig(0, camera.getInfo(), newUseCases, kept,
                        T.extendedConfig, range, false);
                specs = result.streamSpecs;
            }
            if (attached && !removed.isEmpty()) {
                camera.detachUseCases(removed);
            }
            for (Object useCase : removed) {
                ((CameraCapabilityInfo) useCase).unbindFromCamera();
            }
            for (Object item : newUseCases) {
                CameraCapabilityInfo useCase = (CameraCapabilityInfo) item;
                useCase.bindToCamera(camera);
                useCase.updateSuggestedStreamSpec((StreamConfigs) specs.get(useCase));
            }
            X = new ArrayList(useCases);
            if (attached && !newUseCases.isEmpty()) {
                camera.attachUseCases(newUseCases);
            }
        }
    }

    /** Starts streaming the bound use cases. */
    public void attachUseCases() {
        synchronized (d0) {
            if (!attached) {
                attached = true;
                if (!X.isEmpty()) {
                    T.camera.attachUseCases(X);
                }
            }
        }
    }

    /** Stops streaming; the use cases stay bound. */
    public void detachUseCases() {
        synchronized (d0) {
            if (attached) {
                attached = false;
                if (!X.isEmpty()) {
                    T.camera.detachUseCases(X);
                }
            }
        }
    }

    public e0.e0_2 getCameraControl() {
        return T.camera.getCameraControl();
    }

}
