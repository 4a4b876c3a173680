/*
 * A shared Firebase ObjectEncoder whose encode never writes output and instead throws. The static
 * block creates INSTANCE, then adapts tagged entries numbered 1 to 3.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ResponseEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ResponseEncoder INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        INSTANCE = new ResponseEncoder();
        // Each entry is wrapped by singletonAdapter under Tagged.class before copyUnmodifiable.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
    }

    public ResponseEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // The exception is built from value alone.
        throw ResourceCloser.toThrowable(value);
    }
}
