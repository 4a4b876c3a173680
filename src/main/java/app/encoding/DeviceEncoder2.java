/*
 * A one-instance ObjectEncoder whose encode always throws; its setup makes a single tag call for
 * number 1.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class DeviceEncoder2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final DeviceEncoder2 INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        INSTANCE = new DeviceEncoder2();
        // The only tag here, number 1 with EventCategory.DEFAULT.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
    }

    public DeviceEncoder2() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // Context is unused; value becomes the thrown exception.
        throw ResourceCloser.toThrowable(value);
    }
}
