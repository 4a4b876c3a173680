/*
 * Stand-in for ML Kit's BarcodeScanner (com.google.mlkit.vision.barcode), which no registry
 * serves. Detection is handed to ZXing core: every barcode of the asked formats found in the
 * image's luminance becomes an ML Kit Barcode (format, value, value type, corner points).
 * process() detects at once and gives back a finished task.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Point;

import app.tasks.Task;
import app.tasks.Tasks;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class BarcodeScanner implements Closeable {
    private static final BarcodeFormat[] ZXING = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
        BarcodeFormat.AZTEC};

    private final BarcodeScannerOptions options;
    private boolean closed;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** A finished task holding the list of barcodes found, or the failure. */
    public Task process(InputImage image) {
        try {
            return Tasks.forResult(detect(image));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    List<Barcode> detect(InputImage image) {
        // A closed scanner gives a failed task holding an IllegalStateException, where a closed ML
        // Kit detector fails with an MlKitException.
        if (closed) {
            throw new IllegalStateException("This detector is already closed!");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(image.luminance(), width, height, 0, 0, width, height, false)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (options.formats != Barcode.FORMAT_ALL_FORMATS) {
            EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
            for (int i = 0; i < ZXING.length; i++) {
                if ((options.formats & (1 << i)) != 0) {
                    formats.add(ZXING[i]);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            // A format ZXing reports that is missing from the table, such as RSS_14, gets
            // FORMAT_UNKNOWN.
            int format = Barcode.FORMAT_UNKNOWN;
            for (int i = 0; i < ZXING.length; i++) {
                if (ZXING[i] == result.getBarcodeFormat()) {
                    format = 1 << i;
                }
            }
            // ZXing's result points stand in for ML Kit's four corners, so the count follows the
            // format: a 1D barcode gets two points.
            ResultPoint[] points = result.getResultPoints();
            Point[] corners = new Point[points == null ? 0 : points.length];
            for (int i = 0; i < corners.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            String text = result.getText();
            // Raw bytes are the UTF-8 encoding of the decoded text, not the bytes as encoded in
            // the barcode, which is what ML Kit gives.
            barcodes.add(new Barcode(text, text.getBytes(StandardCharsets.UTF_8), format,
                    valueType(result), corners));
        }
        return barcodes;
    }

    private static int valueType(Result result) {
        switch (ResultParser.parseResult(result).getType()) {
            case ADDRESSBOOK: return Barcode.TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS: return Barcode.TYPE_EMAIL;
            case ISBN: return Barcode.TYPE_ISBN;
            case TEL: return Barcode.TYPE_PHONE;
            case PRODUCT: return Barcode.TYPE_PRODUCT;
            case SMS: return Barcode.TYPE_SMS;
            case URI: return Barcode.TYPE_URL;
            case WIFI: return Barcode.TYPE_WIFI;
            case GEO: return Barcode.TYPE_GEO;
            case CALENDAR: return Barcode.TYPE_CALENDAR_EVENT;
            case TEXT: return Barcode.TYPE_TEXT;
            default: return Barcode.TYPE_UNKNOWN;
        }
    }
}
