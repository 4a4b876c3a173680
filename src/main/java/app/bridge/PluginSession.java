/*
 * Takes the scanner channel's method calls and turns each one into a call on cameraSession,
 * answering through the Result it is given. The constructor registers this object as channelA's
 * handler. It also builds the single CameraSession, whose callbacks get this object so they can
 * reach its fields. Permission requests share state through gate: virtualDevice is set for each
 * request and refuses later ones while it stays set, and capabilities holds the one permission
 * listener. Image scans park their Result in pendingResult until the scan reports back.
 */
package app.bridge;

import android.app.Activity;
import android.net.Uri;

import app.bridge2.PluginDispatcher;
import app.channel.CallHandler;
import app.messaging.BinaryMessenger;
import app.messaging.MethodChannel;
import app.plugin.Result;
import app.util.PermissionUtils;

import camera.frames.TaggedWrapper;

import com.apkhardener.SG;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import io.flutter.view.TextureRegistry;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The barcode scanner's method handler: camera permission, starting and stopping the scanner,
 * scanning an image file, torch and zoom. Each job is a method; onMethodCall picks one by the
 * call's method name.
 */
public final class PluginSession implements CallHandler {
    public final Activity activity;
    public final CameraHub hub;
    public final DeviceFeatureGate gate;
    public final ActivityDelegate addPermissionListener;
    public MethodChannel channelA;
    public MethodChannel channelB;
    public CameraSession cameraSession;
    /**
     * Result of the image scan in progress; each analyzeImage call overwrites it, even if an
     * earlier scan has not answered yet.
     */
    public Result pendingResult;

    public PluginSession(Activity activity, CameraHub hub, BinaryMessenger messenger, DeviceFeatureGate gate,
            ActivityDelegate addPermissionListener, TextureRegistry textureRegistry) {
        this.activity = activity;
        this.hub = hub;
        this.gate = gate;
        this.addPermissionListener = addPermissionListener;
        channelA = new MethodChannel(messenger, SG.d(""), 1);
        channelA.setMethodCallHandler(this);
        // Built once per session, so every start, stop, torch and zoom call works on the same
        // camera state.
        cameraSession = new CameraSession(activity, textureRegistry, new ValueSender(this), new MainThreadPoster(this, 2));
    }

    @Override
    public void onMethodCall(PluginDispatcher call, Result result) {
        // The method name arrives in primary and is cast, so a call whose name is not a String
        // fails with ClassCastException.
        String method = (String) call.primary;
        if (method.equals(SG.d(""))) {
            result.success(permissionState());
        } else if (method.equals(SG.d(""))) {
            requestPermission(result);
        } else if (method.equals(SG.d(""))) {
            // Each argument may be missing. With only formats sent, the defaults give
            // start(result, formats, false, 0, 1, 250, false, false).
            Boolean torch = (Boolean) call.lookup(SG.d(""));
            Integer facing = (Integer) call.lookup(SG.d(""));
            Integer speed = (Integer) call.lookup(SG.d(""));
            Integer timeout = (Integer) call.lookup(SG.d(""));
            Boolean returnImage = (Boolean) call.lookup(SG.d(""));
            Boolean invert = (Boolean) call.lookup(SG.d(""));
            // A missing formats list is passed on as null, which options turns into no format
            // filter.
            start(result, (List<Integer>) call.lookup(SG.d("")), torch != null && torch,
                    facing == null ? 0 : facing, speed == null ? 1 : speed, timeout == null ? 250 : timeout,
                    returnImage != null && returnImage, invert != null && invert);
        } else if (method.equals(SG.d(""))) {
            stop(result);
        } else if (method.equals(SG.d(""))) {
            Boolean on = (Boolean) call.lookup(SG.d(""));
            torch(result, on != null && on);
        } else if (method.equals(SG.d(""))) {
            analyzeImage(result, (String) call.lookup(SG.d("")), (List<Integer>) call.lookup(SG.d("")));
        } else if (method.equals(SG.d(""))) {
            // The zoom value is the call's whole argument rather than a named entry. It is read as
            // a Number so integers and doubles both work, and a missing value throws
            // NullPointerException.
            setScale(result, ((Number) call.secondary).doubleValue());
        } else if (method.equals(SG.d(""))) {
            resetScale(result);
        } else {
            result.notImplemented();
        }
    }

    // 1 when the camera permission is granted, else 0.
    public int permissionState() {
        // A status of 0 is Android's granted value; anything else counts as not granted.
        return PermissionUtils.checkPermissionStatus(activity, "android.permission.CAMERA") == 0 ? 1 : 0;
    }

    // Asks for the camera permission; the answer (true/false) comes back through the binding's
    // permission-result listener.
    public void requestPermission(Result result) {
        // A request is already running, so this one is refused rather than answered twice.
        if (gate.virtualDevice) {
            result.error(SG.d(""), SG.d(""), null);
            return;
        }
        // Already granted, so true is answered without showing any prompt.
        if (permissionState() == 1) {
            result.success(true);
            return;
        }
        // The listener is made and registered only once and then kept in gate.capabilities, so
        // repeated requests don't add more listeners.
        if (gate.capabilities == null) {
            ChannelCallHandler listener = new ChannelCallHandler(new CameraHub(gate, new TaggedWrapper(31, result)));
            gate.capabilities = listener;
            addPermissionListener.f(listener);
        }
        // Set before asking, so a second request arriving before the answer is refused by the
        // first check.
        gate.virtualDevice = true;
        // 1926 is the request code the permission result will carry.
        PermissionUtils.requestPermissionsCompat(activity, new String[] {"android.permission.CAMERA"}, 1926);
    }

    public void start(Result result, List<Integer> formats, boolean torch, int facing, int speed, long timeout,
            boolean returnImage, boolean invert) {
        // start does not answer result itself: the two MainThreadCallbacks built over it go to
        // cameraSession.start, which reports success or failure through them.
        cameraSession.start(options(formats), returnImage, facing, torch, b5.c_2.of(speed), timeout, invert,
                new MainThreadPoster(this, 3), new MainThreadPoster(this, 4),
                new MainThreadCallback(result, 0), new MainThreadCallback(result, 1));
    }

    // Releases the camera; stopping a stopped scanner answers the same.
    public void stop(Result result) {
        cameraSession.setEnabled(false);
        result.success(null);
    }

    public void torch(Result result, boolean on) {
        if (!cameraSession.setTorch(on)) {
            result.error(SG.d(""), SG.d(""), null);
            return;
        }
        result.success(null);
    }

    public void setScale(Result result, double scale) {
        // Only ratios from 0 to 1 inclusive pass. For example, 1.5 or -0.1 answers an error, while
        // 0 and 1 reach cameraSession.
        if (scale < 0 || scale > 1) {
            result.error(SG.d(""), SG.d(""), null);
            return;
        }
        if (!cameraSession.setScale(scale)) {
            result.error(SG.d(""), SG.d(""), null);
            return;
        }
        result.success(null);
    }

    public void resetScale(Result result) {
        if (!cameraSession.resetScale()) {
            result.error(SG.d(""), SG.d(""), null);
            return;
        }
        result.success(null);
    }

    // Scans an image file; answered through pendingResult when the scan is over.
    public void analyzeImage(Result result, String path, List<Integer> formats) {
        // Stored before the scan starts, so callbacks that fire at once already find it.
        pendingResult = result;
        MainThreadPoster onError = new MainThreadPoster(this, 0);
        try {
            cameraSession.analyzeImage(Uri.fromFile(new File(path)), options(formats),
                    new MainThreadPoster(this, 1), onError);
        } catch (IOException e) {
            // An IOException thrown while opening the file takes the same error path as a failed
            // scan. Its localized message is used, or its toString when there is none.
            String message = e.getLocalizedMessage();
            onError.f(message == null ? e.toString() : message);
        }
    }

    /**
     * No formats means null options, so no format filter is set. Otherwise the first format goes
     * in alone and the rest as the extra array: [256, 32, 1] gives 256 and {32, 1}, and [256]
     * gives 256 and an empty array.
     */
    private static BarcodeScannerOptions options(List<Integer> formats) {
        if (formats == null || formats.isEmpty()) {
            return null;
        }
        int[] more = new int[formats.size() - 1];
        for (int i = 1; i < formats.size(); i++) {
            more[i - 1] = formats.get(i);
        }
        return new BarcodeScannerOptions.Builder().setBarcodeFormats(formats.get(0), more).build();
    }
}
