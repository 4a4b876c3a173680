// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * A generated message. m(op, other) is its dynamic method: 1 reads the memoized "initialized"
 * byte, 2 sets it (other non-null means initialized), 3 gives its message info, 4 a new
 * instance, 5 a new builder, 6 the default instance.
 */
public abstract class g1_2 implements w1_2 {
    public abstract Object m(int operation, g1_2 other);

    /** A new builder of this message's type (dynamic method 5). */
    public final c1 d() {
        return (c1) m(5, null);
    }

    /** Registers the default instance of a message class: nothing here looks one up, so none is kept. */
    public static void h(Class<?> type, g1_2 defaultInstance) {
    }

    /** Whether the message is initialized (these messages have no required fields). */
    public static boolean j(g1_2 message, boolean memoize) {
        byte known = (Byte) message.m(1, null);
        if (known == 1) {
            return true;
        }
        if (known == 0) {
            return false;
        }
        if (memoize) {
            message.m(2, message);
        }
        return true;
    }
}
