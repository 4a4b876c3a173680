package usecase;

import camera.CaptureType;
import android.util.Size;

import app.camera2.CameraHandle;
import app.camera2.CameraSpec;
import app.camera2.DeferredSurface;
import app.camera2.OptionKeys;
import app.camera2.StreamConfigs;
import app.camera2.UseCaseGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A use case (UseCase): what the app asked for in its config, the config merged with the camera's
 * defaults once bound, the stream spec the camera resolved for it and the surfaces it streams to.
 */
public abstract class CameraCapabilityInfo {
    /** The options the app set. */
    public CameraSpec useCaseConfig;
    /** The merged config the use case currently runs with. */
    public OptionKeys currentConfig;
    public StreamConfigs attachedStreamSpec;
    public CameraHandle camera;
    public boolean active;
    protected List<DeferredSurface> sessionSurfaces = Collections.emptyList();

    protected CameraCapabilityInfo(CameraSpec useCaseConfig) {
        this.useCaseConfig = useCaseConfig;
        this.currentConfig = useCaseConfig;
    }

    /** What the use case captures for. */
    public abstract CaptureType getCaptureType();

    /** Makes the surfaces for the new stream spec. */
    protected abstract List<DeferredSurface> onSuggestedStreamSpecUpdated(StreamConfigs spec);

    /** Releases what the use case made for its camera. */
    protected abstract void onUnbind();

    public String getName() {
        return (String) currentConfig.retrieveOption(OptionKeys.OPTION_TARGET_NAME, getClass().getSimpleName() + "-" + hashCode());
    }

    public Size getAttachedSurfaceResolution() {
        StreamConfigs spec = attachedStreamSpec;
        return spec == null ? null : spec.resolution;
    }

    /** Merges the camera's defaults, the extended config and the app's options (the app wins). */
    public OptionKeys mergeConfigs(UseCaseGroup cameraInfo, OptionKeys extendedConfig, OptionKeys cameraDefaultConfig) {
        CameraSpec merged = CameraSpec.merge((CameraSpec) cameraDefaultConfig, (CameraSpec) extendedConfig);
        merged = CameraSpec.merge(merged, useCaseConfig);
        currentConfig = merged;
        return merged;
    }

    public void bindToCamera(CameraHandle camera) {
        this.camera = camera;
    }

    /** Takes the resolved stream spec and builds the surfaces the session will stream to. */
    public void updateSuggestedStreamSpec(StreamConfigs spec) {
        attachedStreamSpec = spec;
        sessionSurfaces = new ArrayList<>(onSuggestedStreamSpecUpdated(spec));
    }

    public List<DeferredSurface> getSessionSurfaces() {
        return sessionSurfaces;
    }

    public void unbindFromCamera() {
        onUnbind();
        sessionSurfaces = Collections.emptyList();
        attachedStreamSpec = null;
        currentConfig = useCaseConfig;
        camera = null;
        active = false;
    }

    @Override
    public String toString() {
        return getName();
    }
}
