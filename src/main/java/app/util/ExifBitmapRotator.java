/*
 * Mirrors a bitmap according to an orientation code, or returns it as it is. Mirrored results are
 * new bitmaps, and in that case the source bitmap is recycled. A null bitmap comes straight back
 * as null.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.apkhardener.SG;

public abstract class ExifBitmapRotator {

  public static Bitmap applyExifOrientation(Bitmap bitmap, int i) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    if (bitmap == null) {
      return bitmap;
    }
    // Codes 1, 3, 6 and 8 are returned untouched. Codes 2 and 7 flip left to right, with x scaled
    // by -1, and codes 4 and 5 flip top to bottom, with y scaled by -1. Each flip is about the
    // bitmap's centre; for a 100x60 bitmap the pivot is (50, 30). No code applies a rotation.
    switch (i) {
      case 1:
      case 3:
      case 6:
      case 8:
        return bitmap;
      case 2:
      case 4:
      case 5:
      case 7:
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (i != 2) {
          if (i != 7) {
            if (i != 4) {
              if (i != 5) {
                return bitmap;
              }
              matrix.setScale(1.0f, -1.0f, width / 2.0f, height / 2.0f);
            } else {
              matrix.setScale(1.0f, -1.0f, width / 2.0f, height / 2.0f);
            }
          } else {
            matrix.setScale(-1.0f, 1.0f, width / 2.0f, height / 2.0f);
          }
        } else {
          matrix.setScale(-1.0f, 1.0f, width / 2.0f, height / 2.0f);
        }
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // createBitmap can return the source itself, so the source is recycled only when it
        // differs from the result. After a flip, the caller must drop its old reference.
        if (createBitmap != bitmap) {
          bitmap.recycle();
        }
        return createBitmap;
      // Any code outside 1 to 8 is logged with the code appended, and the input is returned
      // unchanged.
      default:
        StringBuilder sb = new StringBuilder(SG.d(""));
        sb.append(i);
        Log.e(SG.d(""), sb.toString());
        return bitmap;
    }
  }
}
