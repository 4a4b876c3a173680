/*
 * Binds CameraX use cases through CaptureController on a fake back camera added to Robolectric's
 * CameraManager. Each test first adds the camera, then start() puts CameraX's work on the main
 * looper and drains it, which lets the provider future complete. Each bind is followed by another
 * drain, so the device opens and the session is configured. The tests check the resolved sizes,
 * the session outputs and repeating request, a frame reaching the analyzer, zoom and torch in the
 * request, and teardown. @After shuts down whatever provider is left in the field.
 */
package app.camera2;

import static app.camera2.TestCameras.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import android.view.Surface;

import app.core.CameraSelector;
import app.core.SurfaceEvent;
import control.CaptureController;
import futures.ObservableFuture;
import imaging.AnalysisUseCase;
import imaging.PreviewUseCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** CameraX binding through the provider, with one back camera added to Robolectric's CameraManager. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class CameraXBindingTest {
    /**
     * The first size is the sensor's whole active array; the list holds 4:3 and 16:9 sizes for the
     * resolver to choose from.
     */
    private static final Size[] SIZES = {new Size(4000, 3000), new Size(1920, 1080), new Size(1280, 720),
            new Size(640, 480), new Size(320, 240)};

    private final Context context = RuntimeEnvironment.getApplication();
    private CaptureController provider;

    private static void addBackCamera() {
        addBackCamera(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    }

    private static void addBackCamera(int hardwareLevel) {
        TestCameras.addBackCamera(hardwareLevel, 8.0f, SIZES);
    }

    private CaptureController start() throws Exception {
        // This must come before getInstance: the instance's threads are fixed when it is created.
        TestCameras.useMainLooper();
        ObservableFuture future = CaptureController.getInstance(context);
        // The provider's setup is queued on the main looper, so without this drain the one-second
        // get would time out.
        idle();
        provider = (CaptureController) future.get(1, TimeUnit.SECONDS);
        return provider;
    }

    private static PreviewUseCase preview(List<SurfaceEvent> results) {
        PreviewUseCase preview = new PreviewUseCase();
        // Each surface request is answered at once with a Surface on a new SurfaceTexture; the
        // result callback runs inline and appends to results.
        preview.setSurfaceProvider(request -> request.provideSurface(new Surface(new SurfaceTexture(0)), Runnable::run,
                result -> results.add((SurfaceEvent) result)));
        return preview;
    }

    @After
    public void shutDown() throws Exception {
        TestCameras.shutDown(provider);
    }

    @Test
    public void bindingOpensTheCameraAndConfiguresASessionWithTheResolvedSizes() throws Exception {
        addBackCamera();
        PreviewUseCase preview = preview(new ArrayList<>());
        AnalysisUseCase analysis = new AnalysisUseCase();
        u0.b_2 camera = start().bindToLifecycle(new Object(), CameraSelector.BACK, preview, analysis);
        idle();

        // From the SIZES list, preview resolves to 1920x1080 and the default analysis to 640x480.
        assertEquals(new Size(1920, 1080), preview.getAttachedSurfaceResolution());
        assertEquals(new Size(640, 480), analysis.getAttachedSurfaceResolution());
        CameraHandle handle = camera.adapter.getCamera();
        assertNotNull(handle.device);
        // "0" is the id TestCameras registers the camera under.
        assertEquals("0", handle.device.device.getId());
        assertEquals(CaptureSession.State.OPENED, handle.session.state);
        // There is one output per bound use case: preview and analysis.
        assertEquals(2, handle.session.outputs.length);
        assertNotNull(handle.session.repeatingRequest);
    }

    @Test
    public void aSizeTheHardwareLevelCannotStreamWithThePreviewGivesWayToTheNextCandidate() throws Exception {
        // A legacy camera has no full-size YUV stream next to a preview; the next 4:3 size is used.
        assertEquals(new Size(640, 480), fullSizeAnalysisWithPreview(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY));
    }

    @Test
    public void aFullCameraStreamsTheTargetSizeWithThePreview() throws Exception {
        // At full hardware level, the 4000x3000 target is kept next to the preview.
        assertEquals(new Size(4000, 3000), fullSizeAnalysisWithPreview(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL));
    }

    // The size an analysis asking for 4000x3000 gets next to a preview, on a camera of this hardware level.
    private Size fullSizeAnalysisWithPreview(int hardwareLevel) throws Exception {
        addBackCamera(hardwareLevel);
        AnalysisUseCase analysis = new AnalysisUseCase().setTargetResolution(new Size(4000, 3000));
        start().bindToLifecycle(new Object(), CameraSelector.BACK, preview(new ArrayList<>()), analysis);
        idle();
        return analysis.getAttachedSurfaceResolution();
    }

    @Test
    public void aFrameDrawnIntoTheAnalysisSurfaceReachesTheAnalyzer() throws Exception {
        addBackCamera();
        AnalysisUseCase analysis = new AnalysisUseCase();
        List<y.z0_2> frames = new ArrayList<>();
        analysis.setAnalyzer(Runnable::run, frames::add);
        start().bindToLifecycle(new Object(), CameraSelector.BACK, preview(new ArrayList<>()), analysis);
        idle();
        // The analysis's first session surface is a FixedSurface; locking and posting its canvas
        // pushes one frame into it.
        Surface surface = ((FixedSurface) analysis.getSessionSurfaces().get(0)).surface;
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        // The frame arrives from another thread, so this loop polls up to 50 times, 20 ms apart
        // (about one second), and drains the main looper each time. It stops as soon as a frame is
        // seen.
        for (int i = 0; i < 50 && frames.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, frames.size());
        assertEquals(640, frames.get(0).getWidth());
        assertEquals(480, frames.get(0).getHeight());
        assertEquals(android.graphics.ImageFormat.YUV_420_888, frames.get(0).getFormat());
        assertEquals(90, frames.get(0).i().d());
        capture.PlaneAccess[] planes = frames.get(0).c();
        assertEquals(3, planes.length);
        // The first plane's row stride equals the 640-pixel width, and its buffer holds exactly
        // 640 * 480 bytes.
        assertEquals(640, planes[0].getRowStride2());
        assertEquals(640 * 480, planes[0].getBuffer2().capacity());
        assertEquals(128, planes[1].getBuffer2().get(0) & 0xff);
        // The frame is closed once it has been checked.
        frames.get(0).close();
    }

    @Test
    public void zoomIsClampedAndZoomAndTorchReachTheRepeatingRequest() throws Exception {
        addBackCamera();
        u0.b_2 camera = start().bindToLifecycle(new Object(), CameraSelector.BACK, preview(new ArrayList<>()));
        idle();
        CameraHandle handle = camera.adapter.getCamera();

        camera.n().h(20f);
        camera.n().enableTorch(true);
        idle();
        CaptureRequest request = handle.session.repeatingRequest;
        // The request carries 8.0, the top of the 1.0 to 8.0 zoom range TestCameras sets, after 20
        // was passed.
        assertEquals(8.0f, request.get(CaptureRequest.CONTROL_ZOOM_RATIO), 0f);
        assertEquals((Integer) CaptureRequest.FLASH_MODE_TORCH, request.get(CaptureRequest.FLASH_MODE));

        camera.n().h(2.5f);
        camera.n().enableTorch(false);
        idle();
        // The repeating request is read again after the drain, because the updated request
        // replaces the one read earlier.
        request = handle.session.repeatingRequest;
        assertEquals(2.5f, request.get(CaptureRequest.CONTROL_ZOOM_RATIO), 0f);
        assertEquals((Integer) CaptureRequest.FLASH_MODE_OFF, request.get(CaptureRequest.FLASH_MODE));
    }

    @Test
    public void unbindAndShutdownCloseSessionAndDeviceAndReleaseTheSurfaces() throws Exception {
        addBackCamera();
        List<SurfaceEvent> results = new ArrayList<>();
        PreviewUseCase preview = preview(results);
        u0.b_2 camera = start().bindToLifecycle(new Object(), CameraSelector.BACK, preview, new AnalysisUseCase());
        idle();
        CameraHandle handle = camera.adapter.getCamera();
        app.internal.DeviceHolder device = handle.device;
        CaptureSession session = handle.session;

        provider.unbindAll();
        idle();
        // After unbindAll and a drain, the handle no longer holds a session, the old session is
        // RELEASED and the device is closed.
        assertNull(handle.session);
        assertEquals(CaptureSession.State.RELEASED, session.state);
        assertTrue(device.closed);
        // The preview surface's result is delivered once, with RESULT_SURFACE_USED_SUCCESSFULLY.
        assertEquals(1, results.size());
        assertEquals(SurfaceEvent.RESULT_SURFACE_USED_SUCCESSFULLY, results.get(0).resultCode);

        // The coordinator is kept in a local because shutdown clears provider.coordinator.
        capture.CameraCoordinator cameraX = provider.coordinator;
        ObservableFuture shutdown = provider.shutdownAsync();
        idle();
        shutdown.get(1, TimeUnit.SECONDS);
        assertEquals(capture.CoordinatorState.SHUTDOWN, cameraX.state);
        assertTrue(cameraX.repository.getCameras().isEmpty());
        assertNull(provider.coordinator);
        // Clearing the field stops the @After hook from shutting the provider down a second time.
        provider = null;
    }

    @Test
    public void withNoCameraBindingFailsWithCameraXsError() throws Exception {
        CaptureController started = start();
        try {
            // No camera was added in this test, so binding throws IllegalArgumentException at
            // once.
            started.bindToLifecycle(new Object(), CameraSelector.BACK, preview(new ArrayList<>()));
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("No available camera can be found", expected.getMessage());
        }
    }
}
