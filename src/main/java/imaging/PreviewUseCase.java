/*
 * Marks its config as a preview capture. Each new stream spec cancels the previous surface request
 * and creates one for the new resolution. That request goes to the surface provider on the
 * provider's executor, and its deferrable surface is the one the camera streams into. A provider
 * set later still receives a request that is pending and not yet serviced.
 */
package imaging;

import camera.CaptureType;
import android.graphics.Rect;

import app.camera2.CameraSpec;
import app.camera2.DeferredSurface;
import app.camera2.OptionKeys;
import app.camera2.StreamConfigs;
import app.core.SurfaceRequest;
import app.core.TransformationInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/** The preview use case (Preview): asks its surface provider for a surface of the resolved size. */
public final class PreviewUseCase extends usecase.CameraCapabilityInfo {
    private static final Executor MAIN = executors.MainExecutor.INSTANCE;

    private y.f1_2 surfaceProvider;
    private Executor providerExecutor = MAIN;
    private SurfaceRequest currentRequest;

    public PreviewUseCase() {
        this(new CameraSpec());
    }

    public PreviewUseCase(CameraSpec config) {
        super(config);
        // Stores the preview capture type in the config passed in, not in a copy.
        config.insertOption(OptionKeys.CAPTURE_TYPE_OPTION, CaptureType.PREVIEW);
    }

    @Override
    public CaptureType getCaptureType() {
        return CaptureType.PREVIEW;
    }

    /** Sets the provider of the preview surface; its calls run on the main thread. */
    public void setSurfaceProvider(y.f1_2 provider) {
        setSurfaceProvider(MAIN, provider);
    }

    public void setSurfaceProvider(Executor executor, y.f1_2 provider) {
        // Requires the main thread, because the provider and the pending request are swapped here
        // without a lock.
        app.util.MainThreads.checkMainThread();
        this.providerExecutor = executor;
        this.surfaceProvider = provider;
        // A request made while no provider was set is handed over now. A null provider only clears
        // the field.
        if (currentRequest != null && !currentRequest.isServiced() && provider != null) {
            SurfaceRequest request = currentRequest;
            executor.execute(() -> provider.d(request));
        }
    }

    @Override
    protected List<DeferredSurface> onSuggestedStreamSpecUpdated(StreamConfigs spec) {
        // The old request is cancelled first, so at most one request is outstanding.
        releaseRequest();
        SurfaceRequest request = new SurfaceRequest(spec.resolution, camera, true);
        currentRequest = request;
        // The crop rect spans the whole frame; for example, 1920x1080 gives Rect(0,0,1920,1080).
        // Rotation is 0 when no camera is bound.
        request.updateTransformationInfo(new TransformationInfo(
                new Rect(0, 0, spec.resolution.getWidth(), spec.resolution.getHeight()),
                camera == null ? 0 : camera.getInfo().getSensorRotationDegrees(), 0, true));
        // Read once, so the task uses the provider that is current at this moment.
        y.f1_2 provider = surfaceProvider;
        if (provider != null) {
            providerExecutor.execute(() -> provider.d(request));
        }
        return Collections.singletonList(request.deferrableSurface);
    }

    @Override
    protected void onUnbind() {
        // Unbinding cancels any outstanding surface request.
        releaseRequest();
    }

    private void releaseRequest() {
        SurfaceRequest request = currentRequest;
        // The field is cleared before cancel, so a later release finds nothing left to cancel.
        currentRequest = null;
        if (request != null) {
            request.cancel();
        }
    }
}
