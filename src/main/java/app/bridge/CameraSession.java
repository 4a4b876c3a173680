package app.bridge;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.util.Size;

import app.camera2.UseCaseGroup;
import app.camera3.MultiChannelHandler;
import app.core.CameraSelector;
import app.result.CaptureResult;
import app.tasks.TaskImpl;

import control.CaptureController;

import futures.ObservableFuture;

import imaging.AnalysisUseCase;
import imaging.PreviewUseCase;

import com.apkhardener.SG;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import io.flutter.view.TextureRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The barcode scanner: binds the camera's preview and image analysis, hands each frame to the
 * ML Kit scanner (MultiChannelHandler's analyzer), scans image files, and sets torch and zoom.
 * camera (the bound camera) and preview are both null when stopped.
 */
public final class CameraSession {
    public final Activity activity;
    public final TextureRegistry textureRegistry;
    public final ValueSender callback;
    public final MainThreadPoster errorCallback;
    public BarcodeScanner scanner;
    public u0.b_2 camera;
    public PreviewUseCase preview;
    public AnalysisUseCase analysis;
    public CaptureController provider;
    public TextureRegistry.SurfaceProducer surfaceProducer;
    public androidx.lifecycle.d0_2 torchObserver;
    public androidx.lifecycle.d0_2 zoomObserver;
    // A frame is being scanned and the timeout before the next has not run out.
    public boolean active;
    public boolean invert;
    public boolean returnImage;
    public b5.c_2 speed = b5.c_2.NO_DUPLICATES;
    public long timeout = 250;
    public List<String> lastScanned;

    public CameraSession(Activity activity, TextureRegistry textureRegistry, ValueSender callback,
            MainThreadPoster errorCallback) {
        this.activity = activity;
        this.textureRegistry = textureRegistry;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Binds the camera facing as asked (0 front, else back) with a preview into a Flutter texture
     * and an analysis of each frame. started gets the start parameters; failed gets LoaderException
     * (already started), DeniedException (no camera permission, or no camera could be bound) or
     * DisabledException (the camera provider could not be had).
     */
    public void start(BarcodeScannerOptions options, boolean returnImage, int facing, boolean torch, b5.c_2 speed,
            long timeout, boolean invert, MainThreadPoster torchState, MainThreadPoster zoomState,
            MainThreadCallback started, MainThreadCallback failed) {
        this.speed = speed;
        this.timeout = timeout;
        this.returnImage = returnImage;
        this.invert = invert;
        if (camera != null && preview != null) {
            failed.f(new LoaderException());
            return;
        }
        if (activity.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            failed.f(new DeniedException());
            return;
        }
        lastScanned = null;
        scanner = BarcodeScanning.getClient(options);
        ObservableFuture future = CaptureController.getInstance(activity);
        Executor main = activity.getMainExecutor();
        future.whenDone(() -> {
            try {
                provider = (CaptureController) future.get();
            } catch (Exception e) {
                scanner.close();
                scanner = null;
                failed.f(new DisabledException());
                return;
            }
            int cameras = provider.getAvailableCameraInfos().size();
            provider.unbindAll();
            surfaceProducer = textureRegistry.createSurfaceProducer();
            PreviewUseCase preview = new PreviewUseCase();
            preview.setSurfaceProvider(new MultiChannelHandler(this, surfaceProducer));
            AnalysisUseCase frames = new AnalysisUseCase();
            frames.setAnalyzer(main, new MultiChannelHandler(3, this));
            u0.b_2 camera;
            try {
                camera = provider.bindToLifecycle(activity, facing == 0 ? CameraSelector.FRONT : CameraSelector.BACK,
                        preview, frames);
            } catch (RuntimeException e) {
                surfaceProducer.release();
                surfaceProducer = null;
                scanner.close();
                scanner = null;
                failed.f(new DeniedException());
                return;
            }
            this.camera = camera;
            this.preview = preview;
            analysis = frames;
            UseCaseGroup info = camera.getCameraInfo();
            torchObserver = value -> torchState.f(value);
            zoomObserver = value -> zoomState.f(linearZoom((float[]) value));
            observe(info.getTorchState(), torchObserver);
            observe(info.getZoomState(), zoomObserver);
            if (info.hasFlashUnit()) {
                camera.n().enableTorch(torch);
            }
            Size size = frames.getAttachedSurfaceResolution();
            int degrees = info.getSensorRotationDegrees();
            boolean portrait = degrees % 180 == 0;
            double width = size.getWidth();
            double height = size.getHeight();
            Integer torchNow = (Integer) info.getTorchState().getValue();
            started.f(new CaptureResult(surfaceProducer.id(), portrait ? width : height, portrait ? height : width,
                    SG.d(""), portrait, degrees, !info.hasFlashUnit() ? -1 : torchNow == null ? 0 : torchNow,
                    facing == 0 ? 0 : 1, cameras));
        }, main);
    }

    // Stops scanning when enabled is false: the camera, its texture and the scanner are released.
    public void setEnabled(boolean enabled) {
        if (enabled || (camera == null && preview == null)) {
            return;
        }
        UseCaseGroup info = camera.getCameraInfo();
        info.getTorchState().i(torchObserver);
        info.getZoomState().i(zoomObserver);
        analysis.clearAnalyzer();
        provider.unbindAll();
        surfaceProducer.release();
        surfaceProducer = null;
        scanner.close();
        scanner = null;
        camera = null;
        preview = null;
        analysis = null;
        lastScanned = null;
    }

    // Torch on or off; false when no camera is bound.
    public boolean setTorch(boolean on) {
        if (camera == null) {
            return false;
        }
        camera.n().enableTorch(on);
        return true;
    }

    // Zoom from 0 (widest) to 1; false when no camera is bound.
    public boolean setScale(double scale) {
        if (camera == null) {
            return false;
        }
        camera.n().setLinearZoom((float) scale);
        return true;
    }

    public boolean resetScale() {
        if (camera == null) {
            return false;
        }
        camera.n().h(1f);
        return true;
    }

    // Observes the camera state for as long as the camera is bound (observeForever).
    private static void observe(androidx.lifecycle.c0_2 liveData, androidx.lifecycle.d0_2 observer) {
        androidx.lifecycle.z_2 wrapper = new androidx.lifecycle.z_2(liveData, observer);
        liveData.b.put(observer, wrapper);
        wrapper.a(true);
    }

    // A zoom state {ratio, min, max} as a linear zoom from 0 to 1.
    static double linearZoom(float[] zoom) {
        if (zoom[2] == zoom[1]) {
            return 0;
        }
        double crop = 1.0 / zoom[0];
        double cropMin = 1.0 / zoom[1];
        double cropMax = 1.0 / zoom[2];
        return (crop - cropMin) / (cropMax - cropMin);
    }

    // Scans an image file; the barcode maps go to onSuccess, a failure's message to onError.
    public void analyzeImage(Uri uri, BarcodeScannerOptions options, MainThreadPoster onSuccess,
            MainThreadPoster onError) throws IOException {
        InputImage image = InputImage.fromFilePath(activity, uri);
        BarcodeScanner barcodeScanner = BarcodeScanning.getClient(options);
        TaskImpl task = (TaskImpl) barcodeScanner.process(image);
        task.addOnSuccessListener(new MultiChannelHandler(3, new a5.o_2(onSuccess)));
        task.addOnFailureListener(new MultiChannelHandler(3, onError));
        task.addOnCompleteListener(new MultiChannelHandler(3, barcodeScanner));
    }

    // Closes a camera frame once, with its inverted copy.
    public static void closeFrame(AtomicBoolean closed, m6.p_2 bitmapRef, y.n1_2 imageProxy) {
        if (closed.compareAndSet(false, true)) {
            imageProxy.close();
            android.graphics.Bitmap inverted = (android.graphics.Bitmap) bitmapRef.T;
            if (inverted != null) {
                inverted.recycle();
            }
        }
    }

    // A barcode as the Dart side reads it.
    public static Map<String, Object> barcodeData(Barcode barcode) {
        ArrayList<Object> corners = new ArrayList<>();
        for (Point point : barcode.getCornerPoints()) {
            Map<String, Object> corner = new LinkedHashMap<>();
            corner.put(SG.d(""), (double) point.x);
            corner.put(SG.d(""), (double) point.y);
            corners.add(corner);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(SG.d(""), corners);
        data.put(SG.d(""), barcode.getFormat());
        data.put(SG.d(""), barcode.getRawBytes());
        data.put(SG.d(""), barcode.getValueType());
        data.put(SG.d(""), barcode.getDisplayValue());
        data.put(SG.d(""), barcode.getRawValue());
        return data;
    }
}
