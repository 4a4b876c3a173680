package capture;

import java.nio.ByteBuffer;

/** One plane of an image (ImageProxy.PlaneProxy). */
public interface PlaneAccess {
    int getRowStride2();

    int getPixelStride2();

    ByteBuffer getBuffer2();
}
