package r;

import android.util.Size;

/** One output of a stream (OutputStream.Config): size a, format b, stream use case e. */
public final class w0_2 {
    public final Size a;
    public final int b;
    public final Object e;

    public w0_2(Size size, int format, Object streamUseCase) {
        this.a = size;
        this.b = format;
        this.e = streamUseCase;
    }
}
