/*
 * Wraps one `delegate` object behind many callback interfaces, and forwards each call to it after
 * casting it to the type that method expects. Some methods branch on `kind`; the rest ignore it.
 * One camera path keeps up to three frames whose focus, exposure and white balance have settled in
 * a locked deque. A second camera path sends analysis frames to an ML Kit barcode scanner,
 * throttled by the session's speed setting. Other methods hand a Flutter `SurfaceProducer` surface
 * to a surface request, register Dart-created instances and reply on a message channel, and turn
 * replies from Dart into success or failure results. The `e` method builds a `kind` 2 instance of
 * this same class as the scanner's success listener, so `a` then forwards to the callback it
 * wraps.
 */
package app.camera3;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.util.nd;
import app.util.oa;
import app.util.vd;

import com.apkhardener.SG;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import app.camera2.l1_2;
import app.camera2.FrameReader;

import io.flutter.view.TextureRegistry;

import app.camera3.y0_2;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import u6.j1_2;

import y.f1_2;
import y.n1_2;

/**
 * Which interface methods make sense depends on the `kind` and `delegate` chosen at construction.
 * Calling a method whose cast does not match the delegate's real type throws `ClassCastException`,
 * because every method casts `delegate` without checking it first.
 */
public final class MultiChannelHandler
        implements x0.j_2,
        f1_2,
        app.tasks.OnSuccessListener,
        y.d0_2,
        app.tasks.OnFailureListener,
        app.tasks.OnCompleteListener,
        ZoomSuggestionOptions.ZoomCallback,
        l1_2,
        app.channel.MessageSender,
        j0.a_2,
        app.future.Transformer,
        app.channel.ResponseHandler {
    /**
     * Selects the branch in `a` (2 or other), `handle` (21 or other), `h` (0 or other) and
     * `onResponse` (11, 14 to 20, 22 to 25, 27, 28 or other). The other methods never read it. It
     * is final, so an instance keeps one behaviour for its whole life.
     */
    public final int kind;
    /**
     * The target of every forwarded call. Its required runtime type differs per method and per
     * `kind`. Examples: `SurfaceProducer` for `d`, `CameraSession` for `e`, `BarcodeScanner` for
     * `onComplete`, `v5.f_2` for most `onResponse` cases.
     */
    public final Object delegate;

    /**
     * Ignores the session argument entirely and keeps only the surface producer, fixing `kind` at
     * 1. An instance built this way is meant for `d`, which is the only method that casts
     * `delegate` to `SurfaceProducer`.
     */
    public MultiChannelHandler(app.bridge.CameraSession handle, TextureRegistry.SurfaceProducer surfaceTexture) {
        this.kind = 1;
        this.delegate = surfaceTexture;
    }

    /**
     * General form used for every other role. For example, `e` calls it with 2 and an `a5.q_2` so
     * that `a` routes a scanner success to that callback.
     */
    public MultiChannelHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object apply_2(Object t) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // The cast to `Void` means the call only succeeds when `f` returns null. Any other
        // returned object raises `ClassCastException` here.
        return (Void) ((l6.l_2) delegate).f(t);
    }

    @Override
    public void a(Object t) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Kind 2 is the barcode success path built in `e`. Every other kind expects an `a5.o_2`
        // delegate.
        switch (this.kind) {
            case 2: {
                ((a5.q_2) delegate).f(t);
                return;
            }
            default: {
                ((a5.o_2) delegate).f(t);
                return;
            }
        }
    }

    @Override
    public futures.ObservableFuture apply(Object t) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Passes the input straight to `a5.n_2.f` and returns its result unchanged, apart from the
        // cast to `ObservableFuture`.
        return (futures.ObservableFuture) ((a5.n_2) delegate).f(t);
    }

    @Override
    public void b(FrameReader reader) {
        try {
            int guard = SG.OP;
            if (guard == 0) {
                int guardNext = guard + 1;
            }
            y0_2 handle = (y0_2) delegate;
            String TAG = SG.d("");
            // Explicit null check: `getClass()` throws `NullPointerException` before the reader is
            // used.
            reader.getClass();
            try {
                // A null result means no frame is ready, and the method then ends without doing
                // anything.
                y.z0_2 image = reader.acquireLatestImage();
                if (image != null) {
                    a3.c_2 handle2 = handle.c;
                    handle2.getClass();
                    y.t0_2 imageInfo = image.i();
                    Object evictedImage = null;
                    e0.y_2 cameraCaptureResult;
                    // The capture result is only reachable through a `k0.b_2` image info. Any
                    // other info type leaves it null, and that alone makes the frame fail the
                    // check below.
                    if (imageInfo instanceof k0.b_2) {
                        cameraCaptureResult = ((k0.b_2) imageInfo).a;
                    } else {
                        cameraCaptureResult = null;
                    }
                    // Only frames with focused AF and converged AE/AWB are kept in the buffer.
                    if (cameraCaptureResult == null
                            || (cameraCaptureResult.i() != e0.v_2.LOCKED_FOCUSED
                                    && cameraCaptureResult.i() != e0.v_2.PASSIVE_FOCUSED
                                    || (cameraCaptureResult.g() != e0.u_2.CONVERGED
                                            || cameraCaptureResult.h() != e0.w_2.CONVERGED))) {
                        ((androidx.lifecycle.u_2) handle2.W).getClass();
                        // The rejected frame is stored nowhere else, so it has to be closed here.
                        // Returning early keeps it out of the deque.
                        image.close();
                        return;
                    }
                    // `V` is the lock for deque `U`. The size check, the eviction and the push
                    // happen as one step, so two callbacks cannot both see two frames and grow the
                    // deque past three.
                    synchronized (handle2.V) {
                        if (((ArrayDeque) handle2.U).size() >= 3) {
                            // With three frames already held, a fourth arrival calls `i()` first
                            // and then pushes the new frame to the front. The deque stays at
                            // three, and whatever `i()` returned becomes `evictedImage`.
                            evictedImage = handle2.i();
                        }
                        ((ArrayDeque) handle2.U).addFirst(image);
                    }
                    // The evicted frame is closed after the lock is released, and only when `W` is
                    // set. If nothing was evicted, the method falls through and ends.
                    if ((androidx.lifecycle.u_2) handle2.W != null && evictedImage != null) {
                        ((y.z0_2) evictedImage).close();
                        return;
                    }
                }
            } catch (IllegalStateException e) {
                // Failures while acquiring or storing are logged, and only when `nd.f()` returns
                // true. They never propagate from this method.
                if (nd.f()) {
                    Log.e(TAG, SG.d(""));
                }
            }
        } catch (Throwable a) {
            // `rethrow` lets a checked throwable escape a method that declares none. Writing
            // `throw` in front tells the compiler this path does not continue.
            throw rethrow(a);
        }
    }

    @Override
    public void handle(Object message, app.channel.ResponseHandler callback) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        switch (this.kind) {
            case 21: {
                v5.i_2 api = (v5.i_2) delegate;
                // `getClass()` throws `NullPointerException` on a null message. That happens
                // outside the try, so no error reply is sent in that case.
                message.getClass();
                Object arg = ((List) message).get(0);
                arg.getClass();
                // The unboxing cast requires a `Long`. An `Integer` or a null here throws before
                // the try block, so the callback is never called.
                long pigeon_instanceArg = (Long) arg;
                List response;
                try {
                    app.webview.InstanceRegistry instanceManager = (app.webview.InstanceRegistry) api.a.registry;
                    instanceManager.addDartCreatedInstance(pigeon_instanceArg, new v5.o_2(api));
                    // A success reply is whatever `vd.b(null)` builds. Any throwable from
                    // registration is turned into a three-element error list instead.
                    response = vd.b(null);
                } catch (Throwable e) {
                    // A `v5.a_2` already carries its own code, message and details in `T`, `U` and
                    // `V`, and these are sent as they are. Any other throwable is described by its
                    // simple class name and `toString()`, plus a string from `t.d.b` that combines
                    // the cause and the full stack trace.
                    if (e instanceof v5.a_2) {
                        Object[] errorValues = new Object[3];
                        v5.a_2 error = (v5.a_2) e;
                        errorValues[0] = error.T;
                        errorValues[1] = error.U;
                        errorValues[2] = error.V;
                        response = z5.k_2.c(errorValues);
                    } else {
                        String[] errorValues = new String[3];
                        errorValues[0] = e.getClass().getSimpleName();
                        errorValues[1] = e.toString();
                        Throwable cause = e.getCause();
                        String stackTraceString = Log.getStackTraceString(e);
                        errorValues[2] = t.d.b(SG.d(""), cause, SG.d(""), stackTraceString);
                        response = z5.k_2.c(errorValues);
                    }
                }
                callback.onResponse(response);
                return;
            }
            default: {
                v5.i_2 api = (v5.i_2) delegate;
                message.getClass();
                List args = (List) message;
                Object arg = args.get(0);
                arg.getClass();
                long pigeon_instanceArg = (Long) arg;
                // The second argument must be a `String`. A missing index throws
                // `IndexOutOfBoundsException` before the try block.
                Object arg_1 = args.get(1);
                arg_1.getClass();
                String valueArg = (String) arg_1;
                List response;
                try {
                    app.webview.InstanceRegistry instanceManager = (app.webview.InstanceRegistry) api.a.registry;
                    instanceManager.addDartCreatedInstance(pigeon_instanceArg, new v5.u_2(valueArg, api));
                    response = vd.b(null);
                } catch (Throwable e) {
                    if (e instanceof v5.a_2) {
                        Object[] errorValues = new Object[3];
                        v5.a_2 error = (v5.a_2) e;
                        errorValues[0] = error.T;
                        errorValues[1] = error.U;
                        errorValues[2] = error.V;
                        response = z5.k_2.c(errorValues);
                    } else {
                        String[] errorValues = new String[3];
                        errorValues[0] = e.getClass().getSimpleName();
                        errorValues[1] = e.toString();
                        Throwable cause = e.getCause();
                        String stackTraceString = Log.getStackTraceString(e);
                        errorValues[2] = t.d.b(SG.d(""), cause, SG.d(""), stackTraceString);
                        response = z5.k_2.c(errorValues);
                    }
                }
                callback.onResponse(response);
                return;
            }
        }
    }

    @Override
    public Object h(x0.i_2 completer) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        switch (this.kind) {
            case 0: {
                j1_2 handle = (j1_2) delegate;
                String tag = SG.d("");
                handle.invokeOnCompletion(new a5.n_2(2, completer));
                return tag;
            }
            default: {
                app.camera2.CameraRepository handle = (app.camera2.CameraRepository) delegate;
                // The field is written while holding the repository's `lock`, so code that reads
                // `releaseCompleter` under that same lock sees either the old or the new
                // completer, never a torn state.
                synchronized (handle.lock) {
                    handle.releaseCompleter = completer;
                }
                return SG.d("");
            }
        }
    }

    @Override
    public void d(app.core.SurfaceRequest request) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        TextureRegistry.SurfaceProducer surfaceTexture = (TextureRegistry.SurfaceProducer) delegate;
        request.getClass();
        surfaceTexture.setCallback(new a1.g_2(1, request));
        Size size = request.resolution;
        surfaceTexture.setSize(size.getWidth(), size.getHeight());
        Surface surface = surfaceTexture.getSurface();
        // Null check: a null surface throws here instead of being passed to `provideSurface`.
        surface.getClass();
        // Each call creates its own single-thread executor for the result callback `a5.p_2`, so
        // every request gets a separate thread.
        request.provideSurface(surface, Executors.newSingleThreadExecutor(), new a5.p_2(0, surface));
    }

    @Override
    public void e(n1_2 imageProxy) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        y.t0_2 imageInfo = imageProxy.X;
        app.bridge.CameraSession scannerHandle = (app.bridge.CameraSession) delegate;
        Image mediaImage = imageProxy.U.u();
        // Frames without an underlying media image cannot be scanned, so they are closed and
        // skipped.
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        b5.c_2 detectionSpeed = scannerHandle.speed;
        app.bridge.MainThreadPoster errorCallback = scannerHandle.errorCallback;
        b5.c_2 normalSpeed = b5.c_2.NORMAL;
        // Throttle that applies only to `NORMAL` speed. While `active` is true, every new frame is
        // closed unscanned. Other speeds never check or set the flag in this method.
        if (detectionSpeed == normalSpeed && scannerHandle.active) {
            imageProxy.close();
            return;
        }
        if (detectionSpeed == normalSpeed) {
            scannerHandle.active = true;
            // The first frame through sets `active` and posts a `DispatchTask2` to the main
            // looper, to run `timeout` milliseconds later. This method never clears `active`
            // itself.
            new Handler(Looper.getMainLooper()).postDelayed(new app.bridge.DispatchTask2(1, scannerHandle), scannerHandle.timeout);
        }
        // Holds the inverted bitmap, if one is made, so that `closeFrame` and the listeners can
        // reach it after this method returns.
        m6.p_2 bitmapRef = new m6.p_2();
        // One flag is shared by `closeFrame` and all three task listeners, so they all work from a
        // single record of whether this frame was closed.
        AtomicBoolean closed = new AtomicBoolean(false);
        InputImage inputImage;
        try {
            if (scannerHandle.invert) {
                // The inverted path converts the frame to a bitmap and transforms it through
                // `b4.o0_2.a`. The intermediate bitmap is recycled in the `finally` block even if
                // the transform throws, and only the transformed bitmap is kept.
                Bitmap bitmap = oa.a(imageProxy);
                try {
                    bitmapRef.T = b4.o0_2.a(bitmap);
                } finally {
                    bitmap.recycle();
                }
                // `imageInfo.d()` is passed as the rotation in degrees in both paths, so the
                // scanner sees the frame upright whichever source is used.
                inputImage = InputImage.fromBitmap((Bitmap) bitmapRef.T, imageInfo.d());
            } else {
                inputImage = InputImage.fromMediaImage(mediaImage, imageInfo.d());
            }
        } catch (Exception e) {
            // A conversion failure closes the frame and reports the error text, falling back to
            // `toString()` when there is no localized message.
            app.bridge.CameraSession.closeFrame(closed, bitmapRef, imageProxy);
            String errorMsg = e.getLocalizedMessage();
            errorCallback.f(errorMsg == null ? e.toString() : errorMsg);
            return;
        }
        inputImage.getClass();
        BarcodeScanner barcodeScanner = scannerHandle.scanner;
        // With no scanner, the frame is closed silently and no error is reported.
        if (barcodeScanner == null) {
            app.bridge.CameraSession.closeFrame(closed, bitmapRef, imageProxy);
            return;
        }
        try {
            app.tasks.Task task = barcodeScanner.process(inputImage);
            // The success callback is wrapped in a `kind` 2 instance of this class, so that when
            // the task succeeds, `a` forwards the result to `a5.q_2`.
            a5.q_2 successCallback = new a5.q_2(scannerHandle, imageProxy, inputImage, closed, bitmapRef);
            MultiChannelHandler successListener = new MultiChannelHandler(2, successCallback);
            // The task must be a `TaskImpl`. Otherwise the cast throws `ClassCastException`, which
            // the catch below handles like any other failure.
            app.tasks.TaskImpl taskImpl = (app.tasks.TaskImpl) task;
            taskImpl.getClass();
            // All three listeners run on the main-thread executor, so they run one at a time on
            // that thread.
            java.util.concurrent.Executor executor = app.tasks.TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, successListener);
            taskImpl.addOnFailureListener(executor, new a5.r_2(scannerHandle, closed, bitmapRef, imageProxy));
            taskImpl.addOnCompleteListener(executor, new a5.s_2(closed, bitmapRef, imageProxy));
            return;
        } catch (Exception e) {
            // If `process` or adding a listener throws, the frame is closed and the error
            // reported, the same as a conversion failure.
            app.bridge.CameraSession.closeFrame(closed, bitmapRef, imageProxy);
            String errorMsg = e.getLocalizedMessage();
            errorCallback.f(errorMsg == null ? e.toString() : errorMsg);
            return;
        }
    }

    @Override
    public void onComplete(app.tasks.Task task) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        BarcodeScanner handle = (BarcodeScanner) delegate;
        task.getClass();
        handle.close();
    }

    @Override
    public void onResponse(Object message) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        switch (this.kind) {
            case 11: {
                // The delegate here is another `MultiChannelHandler`, and the `DeviceFeatureGate`
                // sits in that handler's own `delegate`.
                MultiChannelHandler handle = (MultiChannelHandler) delegate;
                // Stays false when the message is null or the key cannot be read as a boolean.
                // `release` is therefore always called, once. A non-JSONObject message is not
                // covered: the cast throws `ClassCastException`, which this method does not catch.
                boolean DefaultValue = false;
                if (message != null) {
                    try {
                        JSONObject json = (JSONObject) message;
                        String Key = SG.d("");
                        DefaultValue = json.getBoolean(Key);
                    } catch (JSONException e) {
                        String msg = SG.d("") + e;
                        Log.e(SG.d(""), msg);
                    }
                }
                ((app.bridge.DeviceFeatureGate) handle.delegate).release(DefaultValue);
                return;
            }
            case 14: {
                // The id is read from the `ExpiredKey` and is used only in the log line.
                long id = ((app.filter.ExpiredKey) delegate).T;
                String prefix = SG.d("");
                String TAG = SG.d("");
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    // A list longer than one element is read as code, message and details. A list
                    // of one or zero elements is taken as success, and nothing is logged.
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        new y5.g_2(error1);
                        Log.e(TAG, prefix + id);
                    }
                } else {
                    String errorCode = SG.d("");
                    v5.a_2 error1 = new v5.a_2(errorCode, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.", "");
                    new y5.g_2(error1);
                    Log.e(TAG, prefix + id);
                }
                return;
            }
            case 15: {
                // Reply to the `AndroidMessage` creation call. Cases 16 to 28 and the default
                // branch follow the same shape and differ only in the channel name in the
                // connection error.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    // More than one element means an error triple, which becomes a failure. Zero
                    // or one element means success, reported with the shared `y5.m_2.a` value.
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 16: {
                // Reply to the `Certificate` creation call, with the same three outcomes as case
                // 15.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.Certificate.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 17: {
                // Reply to the `ClientCertRequest` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 18: {
                // Reply to the `ConsoleMessage` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 19: {
                // Reply to the `CookieManager` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 20: {
                // Reply to the `CustomViewCallback` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 22: {
                // Reply to the `FileChooserParams` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 23: {
                // Reply to the `FlutterAssetManager` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 24: {
                // Reply to the `GeolocationPermissionsCallback` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallback.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 25: {
                // Reply to the `HttpAuthHandler` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 27: {
                // Reply to the `PermissionRequest` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PermissionRequest.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            case 28: {
                // Reply to the `PrivateKey` creation call.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PrivateKey.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
            default: {
                // Any kind not listed above, including 12, 13 and 26, ends up here and is treated
                // as the `SslCertificate` creation reply.
                v5.f_2 handle2 = (v5.f_2) delegate;
                if (message instanceof List) {
                    List<?> rawList = (List<?>) message;
                    if (rawList.size() > 1) {
                        String errorCode = (String) rawList.get(0);
                        String errorMessage = (String) rawList.get(1);
                        String errorDetails = (String) rawList.get(2);
                        v5.a_2 error1 = new v5.a_2(errorCode, errorMessage, errorDetails);
                        y5.g_2 wrappedError = new y5.g_2(error1);
                        handle2.f(new y5.h_2(wrappedError));
                    } else {
                        handle2.f(new y5.h_2(y5.m_2.a));
                    }
                } else {
                    String TAG = SG.d("");
                    v5.a_2 error1 = new v5.a_2(TAG, "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslCertificate.pigeon_newInstance'.", "");
                    y5.g_2 wrappedError = new y5.g_2(error1);
                    handle2.f(new y5.h_2(wrappedError));
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception object) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        l6.l_2 handle2 = (l6.l_2) delegate;
        String errorMsg = object.getLocalizedMessage();

        if (errorMsg == null) {
            errorMsg = object.toString();
        }
        handle2.f(errorMsg);
    }

    @Override
    public boolean setZoom(float zoomRatio) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        app.bridge.PluginSession handle = (app.bridge.PluginSession) delegate;

        try {
            app.bridge.CameraSession cameraX = handle.cameraSession;
            cameraX.getClass();
            u0.b_2 camera = cameraX.camera;
            if (camera == null) {
                // Throwing and catching the same exception type turns the missing camera into the
                // false result below.
                throw new a5.l0_2();
            }

            e0.e0_2 cameraControl = camera.n();
            if (cameraControl != null) {
                cameraControl.h(zoomRatio);
            }
            return true;
        } catch (a5.l0_2 e) {
            return false;
        }
    }

    /**
     * Generic rethrow: at each call site `T` is inferred as an unchecked type, so any throwable,
     * even a checked one, passes through without being wrapped. The `RuntimeException` return type
     * lets callers write `throw rethrow(x)`, which the compiler treats as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
