/*
 * Runs as the success step of a camera frame's scan: f takes the barcodes found, optionally drops
 * a repeat by checking against the scanner's shared lastScanned list, turns each barcode into a
 * map with CameraSession.barcodeData, and sends one snapshot event through the scanner's callback,
 * adding a rotated JPEG of the frame when returnImage is set.
 */
package a5;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.bridge.CameraSession;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Barcode scanner: the barcodes found in a camera frame go out as an event, with the frame as
// JPEG when the scanner was started to return images. A repeat of the last codes is dropped
// when duplicates are not wanted.
public final class q_2 {
    public final CameraSession scanner;
    public final y.n1_2 imageProxy;
    public final InputImage inputImage;
    public final AtomicBoolean closed;
    public final m6.p_2 bitmapRef;

    public q_2(CameraSession scanner, y.n1_2 imageProxy, InputImage inputImage, AtomicBoolean closed, m6.p_2 bitmapRef) {
        this.scanner = scanner;
        this.imageProxy = imageProxy;
        this.inputImage = inputImage;
        this.closed = closed;
        this.bitmapRef = bitmapRef;
    }

    public void f(Object value) {
        List<Barcode> barcodes = (List<Barcode>) value;
        if (scanner.speed == b5.c_2.NO_DUPLICATES) {
            ArrayList<String> scanned = new ArrayList<>();
            for (Barcode barcode : barcodes) {
                if (barcode.getRawValue() != null) {
                    scanned.add(barcode.getRawValue());
                }
            }
            // Sorting makes the comparison ignore order: frames giving B, A and then A, B both
            // become [A, B], so the second is dropped; barcodes without a raw value take no part.
            Collections.sort(scanned);
            if (scanned.equals(scanner.lastScanned)) {
                return;
            }
            // An empty result leaves lastScanned as it was, so the same codes stay suppressed
            // after a frame that found none.
            if (!scanned.isEmpty()) {
                scanner.lastScanned = scanned;
            }
        }
        ArrayList<Object> data = new ArrayList<>();
        for (Barcode barcode : barcodes) {
            data.add(CameraSession.barcodeData(barcode));
        }
        if (data.isEmpty()) {
            return;
        }
        if (!scanner.returnImage) {
            scanner.callback.sendSnapshot(data, null, null, null);
            return;
        }
        Bitmap frame = app.util.oa.a(imageProxy);
        Matrix rotation = new Matrix();
        rotation.postRotate(inputImage.getRotationDegrees());
        Bitmap upright = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), rotation, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        upright.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        scanner.callback.sendSnapshot(data, stream.toByteArray(), upright.getWidth(), upright.getHeight());
        // createBitmap can hand back the source bitmap itself, for example at zero rotation, so
        // recycling it here as well would recycle one bitmap twice.
        if (upright != frame) {
            upright.recycle();
        }
        frame.recycle();
    }
}
