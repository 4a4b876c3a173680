package a5;

import app.bridge.CameraSession;
import app.bridge.MainThreadPoster;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.List;

// Barcode scanner: the barcodes found in an image file, handed on as a list of barcode maps.
public final class o_2 {
    public final MainThreadPoster onSuccess;

    public o_2(MainThreadPoster onSuccess) {
        this.onSuccess = onSuccess;
    }

    public void f(Object value) {
        ArrayList<Object> data = new ArrayList<>();
        for (Object barcode : (List) value) {
            data.add(CameraSession.barcodeData((Barcode) barcode));
        }
        onSuccess.f(data);
    }
}
