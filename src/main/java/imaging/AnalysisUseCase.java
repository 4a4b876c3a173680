/*
 * Sets up the analysis use case with IMAGE_ANALYSIS type and YUV_420_888 input. When a stream spec
 * arrives, it builds an ImageReader of that resolution on its own handler thread and returns the
 * reader's surface. Frames then arrive in onImageAvailable on that thread. The analyzer and its
 * executor are set and cleared together under analyzerLock and read under it for each frame.
 * inFlight records the frame last handed out, and frames are dropped while it is still open.
 */
package imaging;

import camera.CaptureType;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import app.camera2.CameraSpec;
import app.camera2.DeferredSurface;
import app.camera2.FixedSurface;
import app.camera2.OptionKeys;
import app.camera2.StreamConfigs;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The image analysis use case (ImageAnalysis): frames of a YUV ImageReader go to the analyzer, one
 * at a time; while the analyzer holds a frame the newer ones are dropped (keep only latest).
 */
public final class AnalysisUseCase extends usecase.CameraCapabilityInfo {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private final Object analyzerLock = new Object();
    private y.d0_2 analyzer;
    private Executor analyzerExecutor;
    /**
     * The frame the analyzer holds now; it stays here until the analyzer closes it.
     */
    private y.n1_2 inFlight;

    public AnalysisUseCase() {
        this(new CameraSpec());
    }

    public AnalysisUseCase(CameraSpec config) {
        super(config);
        config.insertOption(OptionKeys.CAPTURE_TYPE_OPTION, CaptureType.IMAGE_ANALYSIS);
        config.insertOption(OptionKeys.INPUT_FORMAT, ImageFormat.YUV_420_888);
    }

    /** Asks for frames close to this size. */
    public AnalysisUseCase setTargetResolution(Size size) {
        useCaseConfig.insertOption(OptionKeys.OPTION_TARGET_RESOLUTION, size);
        return this;
    }

    @Override
    public CaptureType getCaptureType() {
        return CaptureType.IMAGE_ANALYSIS;
    }

    public void setAnalyzer(Executor executor, y.d0_2 analyzer) {
        synchronized (analyzerLock) {
            this.analyzerExecutor = executor;
            this.analyzer = analyzer;
        }
    }

    public void clearAnalyzer() {
        synchronized (analyzerLock) {
            this.analyzer = null;
            this.analyzerExecutor = null;
        }
    }

    @Override
    protected List<DeferredSurface> onSuggestedStreamSpecUpdated(StreamConfigs spec) {
        // Surfaces from the earlier spec are closed before a new reader is built.
        closeReader();
        Size size = spec.resolution;
        HandlerThread thread = new HandlerThread("CameraX-image_analysis");
        thread.start();
        // The reader holds at most 4 images at once.
        ImageReader imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 4);
        imageReader.setOnImageAvailableListener(this::onImageAvailable, new Handler(thread.getLooper()));
        FixedSurface surface = new FixedSurface(imageReader.getSurface(), size, ImageFormat.YUV_420_888);
        // The reader is closed once the camera no longer streams into its surface.
        surface.future.whenDone(() -> {
            imageReader.close();
            // quitSafely lets callbacks already queued on the thread finish before it stops.
            thread.quitSafely();
        }, app.util.ExecutorProvider.get());
        return Collections.singletonList(surface);
    }

    private void onImageAvailable(ImageReader source) {
        Image image;
        try {
            // acquireLatestImage gives the newest image and discards older ones. It throws
            // IllegalStateException when all 4 images are already acquired; that frame is skipped.
            image = source.acquireLatestImage();
        } catch (IllegalStateException e) {
            return;
        }
        if (image == null) {
            return;
        }
        image = ReaderFrames.withPlanes(image);
        // The rotation is 0 while no camera is attached.
        int rotation = camera == null ? 0 : camera.getInfo().getSensorRotationDegrees();
        y.n1_2 frame = new y.n1_2(new FrameImage(image, null), new k0.b_2(null, rotation, image.getTimestamp()));
        y.d0_2 target;
        Executor executor;
        synchronized (analyzerLock) {
            target = analyzer;
            executor = analyzerExecutor;
            // If frame A is still open when frame B arrives, B is closed and dropped; once the
            // analyzer closes A, the next frame C is delivered. With no analyzer set, every frame
            // is dropped.
            if (target == null || (inFlight != null && !inFlight.isClosed())) {
                frame.close();
                return;
            }
            // Setting inFlight under the same lock as the check keeps two frames from both passing
            // it.
            inFlight = frame;
        }
        // The analyzer runs outside the lock and owns the frame; until it closes the frame, no
        // later frame is delivered.
        executor.execute(() -> target.e(frame));
    }

    @Override
    protected void onUnbind() {
        // Unbinding closes the session surfaces, which shuts down the reader and its thread
        // through the listener on the surface's future.
        closeReader();
    }

    private void closeReader() {
        for (DeferredSurface surface : getSessionSurfaces()) {
            surface.close();
        }
    }
}
