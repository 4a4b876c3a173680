/*
 * Creates an ImageWriter for a surface and wraps it in an ImageWriterHolder, which is registered
 * as the writer's image-released listener on the caller's handler. On API 29 and later the writer
 * comes from q_2.c, which receives the format value. Older releases log the format, maxImages and
 * SDK level as a warning and create a writer limited to one image.
 */
package app.util;

import android.media.ImageWriter;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.apkhardener.SG;

import camera.ImageFormat;
import imaging.ImageWriterHolder;

public abstract class ImageWriterFactory {
    public static ImageWriterHolder createImageWriter(Surface surface, int maxImages, ImageFormat imageFormat, Handler handler) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        // A null handler throws NullPointerException here, before any writer is created.
        handler.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        int value = imageFormat.format;
        ImageWriter imageWriter;
        if (Build.VERSION.SDK_INT >= 29) {
            imageWriter = io.flutter.plugin.platform.q_2.c(value, surface);
            imageWriter.getClass();
        } else {
            String message = new StringBuilder(SG.d("")).append(ImageFormat.nameOf(value)).append(SG.d("")).append(new StringBuilder(SG.d("")).append(maxImages).toString()).append(SG.d("")).append(sdkInt).append(SG.d("")).toString();
            Log.w(SG.d(""), message);
            // On this path the writer allows one image, while the holder still receives the
            // caller's maxImages.
            imageWriter = ImageWriter.newInstance(surface, 1);
            imageWriter.getClass();
        }
        ImageWriterHolder imageWriterHolder = new ImageWriterHolder(imageWriter, maxImages);
        // Passing the handler makes the release callbacks run on that handler's thread.
        imageWriter.setOnImageReleasedListener(imageWriterHolder, handler);
        return imageWriterHolder;
    }
}
