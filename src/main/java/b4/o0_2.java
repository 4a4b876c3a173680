package b4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

// Barcode scanner: a colour-inverted copy of a frame, so that light-on-dark codes can be read.
public final class o0_2 {
    public static Bitmap a(Bitmap source) {
        Bitmap inverted = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0})));
        new Canvas(inverted).drawBitmap(source, 0, 0, paint);
        return inverted;
    }
}
