/*
 * Holds a latitude and longitude pair of doubles plus a flags int, with one shared default
 * instance created and registered through g1_2.h when the class loads. Callers read the values
 * through the two getters. The m method answers numbered operation requests: it reports or records
 * an initialization byte, builds new instances, builders and the field-layout object, and returns
 * the default instance.
 */
package app.barcode.proto2;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import app.barcode.proto.MessageBuilder;

public final class PointMessage extends g1_2 implements w1_2 {
    private static final PointMessage DEFAULT_INSTANCE;
    private int flags;
    private double latitude;
    private double longitude;
    /**
     * Starts at 2, a value neither branch of m writes; m later replaces it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        PointMessage pointMessage = new PointMessage();
        DEFAULT_INSTANCE = pointMessage;
        g1_2.h(PointMessage.class, pointMessage);
    }

    public PointMessage() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
    }

    public static PointMessage getDefaultInstance() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return this.latitude;
    }

    public final double getLongitude() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return this.longitude;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2
    public final Object m(int operation, g1_2 other) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        // Operations are 1-based: subtracting one maps operation 1 to step 0, 3 to 2, 4 to 3, 5 to
        // 4 and 6 to 5.
        int step = operation - 1;
        if (step == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (step != 2) {
            if (step == 3) {
                return new PointMessage();
            }
            if (step != 4) {
                // Every operation not matched above, such as 2 or 7, lands here: it records 1 when
                // other is non-null and 0 when it is null, then returns null.
                boolean present = false;
                if (step != 5) {
                    if (other != null) {
                        present = true;
                    }
                    this.memoizedIsInitialized = present ? (byte) 1 : (byte) 0;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        // Field layout for operation 3: the default instance, a string from SG.d and this
        // three-entry array go into one d2_2.
        Object[] fields = {"", "", ""};
        PointMessage pointMessage = DEFAULT_INSTANCE;
        return new d2_2(pointMessage, SG.d(""), fields);
    }
}
