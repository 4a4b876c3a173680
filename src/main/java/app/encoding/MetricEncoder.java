/*
 * Exposes INSTANCE, a Firebase ObjectEncoder that throws on every encode call instead of writing
 * output. The static block assigns INSTANCE and then makes five tag calls, numbered 1 to 5.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class MetricEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final MetricEncoder INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        INSTANCE = new MetricEncoder();
        // Each call wraps a TaggedEntry with the next number and EventCategory.DEFAULT in a
        // Tagged.class adapter and passes that to copyUnmodifiable.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(4, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(5, EventCategory.DEFAULT)));
    }

    public MetricEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // Only value is used, to build the exception.
        throw ResourceCloser.toThrowable(value);
    }
}
