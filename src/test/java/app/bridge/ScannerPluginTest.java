/*
 * Robolectric tests of the scanner plugin's session, reached through a MainActivity set up before
 * each test. attach() finds the session among the engine's plugins, records every message Dart
 * receives, and sends the call that subscribes Dart to the event channel, so the session's events
 * reach the events list. shutDown() shuts the session's camera provider after each test. Answers
 * arrive through RecordingResult, whose value, error and count show what was answered and how
 * often. ZXing builds the inputs: PNG files for analyzeImage and YUV frames for the camera path.
 */
package app.bridge;

import static app.camera2.TestCameras.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.util.Size;

import app.bridge2.PluginDispatcher;
import app.camera2.TestCameras;
import app.camera3.MultiChannelHandler;
import app.channel.StandardCodec;
import app.messaging.MethodChannel;
import app.plugin.RecordingResult;
import app.sync.CaptureResolver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.yantu.jianshuyuedu.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The barcode scanner plugin as MainActivity attaches it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerPluginTest {
    /**
     * Passed to Robolectric's grant and deny calls and to the permission result handed back to the
     * activity.
     */
    static final String CAMERA = "android.permission.CAMERA";

    MainActivity activity;
    PluginSession session;
    /**
     * Every message Dart receives, decoded, in arrival order; tests search it or read its last
     * entry.
     */
    final List<Object> events = new ArrayList<>();

    @Before
    public void attach() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The plugin is looked up by its class in the engine's plugin map, and its pluginState is
        // the session every test drives.
        FlutterPluginHost plugin = (FlutterPluginHost) activity.delegate.engine.pluginHost.plugins.get(FlutterPluginHost.class);
        session = plugin.pluginState;
        // Dart listens on the scanner's event channel and keeps each event it gets (the encoded
        // call is read from its start, as the engine hands it on).
        activity.delegate.engine.jni.setDartHandler("", (message, reply) -> events.add(StandardCodec.INSTANCE.decodeEnvelope(message)));
        MethodChannel eventChannel = (MethodChannel) session.hub.secondary;
        // The reply to the subscribing call is ignored; only the events sent after it matter to
        // the tests.
        new CaptureResolver(eventChannel, session.hub).onMessage(
                eventChannel.codec.encodeMethodCall(new PluginDispatcher("", null, 0, false)).rewind(), reply -> { });
    }

    @After
    public void shutDown() throws Exception {
        // Runs after every test, including those whose start answered an error.
        TestCameras.shutDown(session.cameraSession.provider);
    }

    // One back camera on Robolectric's CameraManager, with CameraX's threads on the main looper.
    void addBackCamera() {
        TestCameras.addBackCamera(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, 4.0f, new Size(640, 480));
        TestCameras.useMainLooper();
    }

    /**
     * Runs the queued work before returning, so the answer is already recorded. The third
     * argument, the one the torch test sets to true, stays false here; only returnImage varies.
     */
    RecordingResult start(boolean returnImage) {
        RecordingResult started = new RecordingResult();
        session.start(started, null, false, 1, 2, 250, returnImage, false);
        idle();
        return started;
    }

    // A YUV camera frame whose luminance is a QR code of the text.
    static y.n1_2 qrFrame(String text) throws Exception {
        // The 320 by 320 size is also the image height that the first event test expects to find
        // in the event.
        final int size = 320;
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // The luma plane has one byte per pixel, 320 * 320 = 102400 bytes. The chroma plane is
        // half that, 51200 bytes, holding interleaved U and V at pixel stride 2.
        final ByteBuffer luma = ByteBuffer.allocateDirect(size * size);
        final ByteBuffer chroma = ByteBuffer.allocateDirect(size * size / 2);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // BitMatrix.get takes x then y. Set modules become 0 and the rest 255, so the code
                // is dark on light in the luminance.
                luma.put(y * size + x, (byte) (matrix.get(x, y) ? 0 : 255));
            }
        }
        for (int i = 0; i < chroma.capacity(); i++) {
            // 128 is the middle of each chroma byte's range, so the frame has no colour.
            chroma.put(i, (byte) 128);
        }
        // The two chroma planes share one buffer through duplicate(), which gives each its own
        // position over the same bytes.
        final Image.Plane[] planes = {plane(luma, size, 1), plane(chroma, size, 2), plane(chroma.duplicate(), size, 2)};
        Image image = new Image() {
            @Override public int getFormat() { return 35; }
            @Override public int getWidth() { return size; }
            @Override public int getHeight() { return size; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        };
        return new y.n1_2(new imaging.FrameImage(image, null), new k0.b_2(null, 0, 0));
    }

    /**
     * The row stride is the width for both plane kinds. Each luma row has 320 bytes; each chroma
     * row also has 320 bytes, holding 160 U/V pairs at pixel stride 2.
     */
    static Image.Plane plane(final ByteBuffer buffer, final int rowStride, final int pixelStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }

    // A PNG of the barcode drawn by ZXing's encoder; blank when text is null.
    static String png(BarcodeFormat format, String text, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // A null text leaves the matrix null and the image all white, which the no-barcode test
        // relies on.
        BitMatrix matrix = text == null ? null : new MultiFormatWriter().encode(text, format, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, matrix != null && matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        // A real temporary file, because analyzeImage takes a path. deleteOnExit removes it when
        // the JVM ends.
        File file = File.createTempFile("barcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    // The barcode maps of an analyzeImage answer.
    static List<Map<String, Object>> barcodes(RecordingResult answer) {
        // The casts are unchecked. The value's hidden key holds the barcode list, so this is only
        // used on answers that carry a value.
        return (List<Map<String, Object>>) ((Map<String, Object>) answer.value).get("");
    }

    @Test
    public void cameraPermissionIsAskedAndAnsweredThroughTheBinding() {
        // The permission is denied first so the session has to ask. The activity's request must
        // carry code 1926, and the same code is used for the answer handed back.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        RecordingResult granted = new RecordingResult();
        session.requestPermission(granted);
        assertEquals(1926, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Grant result 0 must answer true, and -1 must answer false.
        activity.onRequestPermissionsResult(1926, new String[] {CAMERA}, new int[] {0});
        assertEquals(Boolean.TRUE, granted.value);

        RecordingResult denied = new RecordingResult();
        session.requestPermission(denied);
        activity.onRequestPermissionsResult(1926, new String[] {CAMERA}, new int[] {-1});
        assertEquals(Boolean.FALSE, denied.value);
        // A count of 1 shows the denied request was answered exactly once.
        assertEquals(1, denied.count);
    }

    @Test
    public void analyzeImageReadsQrCodeAndEan13() throws Exception {
        RecordingResult qr = new RecordingResult();
        // A 300 by 300 QR code must be read back as its text. EAN-13 is drawn wide, 400 by 150,
        // and its 13 digits include the check digit that the encoder accepts.
        session.analyzeImage(qr, png(BarcodeFormat.QR_CODE, "scanner test", 300, 300), null);
        idle();
        assertEquals(1, barcodes(qr).size());
        assertEquals("scanner test", barcodes(qr).get(0).get(""));

        RecordingResult ean = new RecordingResult();
        session.analyzeImage(ean, png(BarcodeFormat.EAN_13, "5901234123457", 400, 150), null);
        idle();
        assertEquals("5901234123457", barcodes(ean).get(0).get(""));
    }

    @Test
    public void analyzeImageWithoutBarcodeOrFile() throws Exception {
        RecordingResult blank = new RecordingResult();
        // A blank image answers a value holding an empty list, not an error.
        session.analyzeImage(blank, png(null, null, 100, 100), null);
        idle();
        assertTrue(barcodes(blank).isEmpty());

        RecordingResult missing = new RecordingResult();
        // A path with no file answers exactly once, with an error and a null value.
        session.analyzeImage(missing, "/no/such/file.png", null);
        idle();
        assertNull(missing.value);
        assertEquals(1, missing.count);
        assertTrue(missing.error != null);
    }

    @Test
    public void startWithoutPermissionOrCameraAnswersAnError() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        // With the permission denied, start answers an error.
        assertTrue(start(false).error != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // With the permission granted but no camera added, start still answers an error and leaves
        // no camera bound.
        TestCameras.useMainLooper();
        RecordingResult noCamera = start(false);
        assertTrue(noCamera.error != null);
        assertNull(session.cameraSession.camera);
    }

    @Test
    public void startBindsTheCameraAndAnswersOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        addBackCamera();
        RecordingResult started = start(false);
        // The start map's keys are hidden: the one left is the number of cameras.
        assertEquals(1, ((Map) started.value).get(""));
        assertTrue(session.cameraSession.camera != null);
        // A second start while the camera is bound answers an error.
        assertTrue(start(false).error != null);
    }

    @Test
    public void torchAndZoomAreAnsweredAndTheirStatesSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        addBackCamera();
        start(false);
        RecordingResult torch = new RecordingResult();
        // Torch on must be answered once without error and send an event whose map holds 1; torch
        // off must then make the latest event hold 0.
        session.torch(torch, true);
        idle();
        assertEquals(1, torch.count);
        assertNull(torch.error);
        assertTrue(events.contains(java.util.Collections.singletonMap("", 1)));
        RecordingResult off = new RecordingResult();
        session.torch(off, false);
        idle();
        assertNull(off.error);
        assertEquals(java.util.Collections.singletonMap("", 0), events.get(events.size() - 1));

        RecordingResult zoom = new RecordingResult();
        // The linear zoom 0.5 is echoed back in the latest event within 0.01, and resetScale
        // brings it to 0.0.
        session.setScale(zoom, 0.5);
        idle();
        assertNull(zoom.error);
        double linear = (Double) ((Map) events.get(events.size() - 1)).get("");
        assertEquals(0.5, linear, 0.01);
        RecordingResult reset = new RecordingResult();
        session.resetScale(reset);
        idle();
        assertEquals(0.0, (Double) ((Map) events.get(events.size() - 1)).get(""), 0.001);
        RecordingResult outOfRange = new RecordingResult();
        // 2 is past the linear range used above, and the error is recorded before any idle() runs.
        session.setScale(outOfRange, 2);
        assertTrue(outOfRange.error != null);
    }

    @Test
    public void torchAskedAtStartReachesTheRepeatingRequestAfterAnOffState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        addBackCamera();
        // The third argument set to true asks for the torch at start.
        session.start(new RecordingResult(), null, true, 1, 2, 250, false, false);
        idle();
        // The repeating request that the camera's session last received must have FLASH_MODE_TORCH
        // set.
        CaptureRequest request = session.cameraSession.camera.adapter.getCamera().session.repeatingRequest;
        assertEquals((Integer) CaptureRequest.FLASH_MODE_TORCH, request.get(CaptureRequest.FLASH_MODE));
        // An off event must come before the on event. indexOf gives -1 when a value is absent, so
        // off >= 0 also checks that the off event was sent.
        int off = events.indexOf(Collections.singletonMap("", 0));
        assertTrue(off >= 0 && off < events.indexOf(Collections.singletonMap("", 1)));
    }

    @Test
    public void barcodesInCameraFramesAreSentAsEventsWithTheImageWhenAsked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        addBackCamera();
        start(true);
        // Events from the start are cleared so that only the frame's event is counted.
        events.clear();
        // The QR frame is handed directly to a MultiChannelHandler built over the camera session.
        new MultiChannelHandler(3, session.cameraSession).e(qrFrame("frame code"));
        idle();
        // The event's keys are hidden: what is left is the image's height.
        assertEquals(1, events.size());
        // With returnImage true, the event carries the image map, whose remaining entry is the
        // frame's 320 height as a double.
        assertEquals(320.0, ((Map) ((Map) events.get(0)).get("")).get(""));

        RecordingResult stop = new RecordingResult();
        // Stopping and starting again with returnImage false makes the same frame's event carry a
        // null image entry.
        session.stop(stop);
        start(false);
        events.clear();
        new MultiChannelHandler(3, session.cameraSession).e(qrFrame("frame code"));
        idle();
        assertEquals(1, events.size());
        assertNull(((Map) ((Map) events.get(0)).get("")).get(""));
    }

    @Test
    public void stopReleasesTheCameraAndASecondStopAnswersToo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        addBackCamera();
        start(false);
        RecordingResult first = new RecordingResult();
        RecordingResult second = new RecordingResult();
        // Two stops in a row: both must be answered once without error.
        session.stop(first);
        session.stop(second);
        assertEquals(1, first.count);
        assertEquals(1, second.count);
        assertNull(first.error);
        assertNull(second.error);
        // After stop, the camera session holds neither a camera nor a surface producer.
        assertNull(session.cameraSession.camera);
        assertNull(session.cameraSession.surfaceProducer);
    }
}
