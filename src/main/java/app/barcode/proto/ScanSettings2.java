/*
 * Defines a message type with a bit field, a w2_2 bounds object, a t0_2 model value and three
 * scalar settings whose defaults come from field initializers. Because the default instance is
 * built once in the static initializer, it carries those defaults; it is then registered with
 * g1_2.h. m answers operation numbers 1 to 6, and for number 3 returns a d2_2 built from the
 * default instance and a six-entry string array.
 */
package app.barcode.proto;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w2_2;

public final class ScanSettings2 extends g1_2 implements w1_2 {
    private static final ScanSettings2 DEFAULT_INSTANCE;

    static {
        int i = SG.OP;
        if (i == 0) {
            int j = i + 1;

        }
        DEFAULT_INSTANCE = new ScanSettings2();
        g1_2.h(ScanSettings2.class, DEFAULT_INSTANCE);
    }

    /**
     * bitField0 starts at 0 and bounds at null because neither has an initializer, while the other
     * four fields get explicit starting values.
     */
    private int bitField0;
    private w2_2 bounds;
    private t0_2 model = t0_2.U;
    /**
     * A new instance starts with mode 1, scoreThreshold 0.75 and enabled true, so the default
     * instance made in the static initializer reports these same values.
     */
    private int mode = 1;
    private float scoreThreshold = 0.75F;
    private boolean enabled = true;

    public ScanSettings2() {
        super();
        int i = SG.OP;
        if (i == 0) {
            int j = i + 1;

        }
    }

    // Dispatches the message-level operation selected by its ordinal
    @Override
    public final Object m(int method, g1_2 makeImmutable) {
        int x = SG.OP;
        if (x == 0) {
            int x2 = x + 1;

        }
        int i = method - 1;
        switch (i) {
            case 0:
                byte l = 1;
                return l;
            case 1:
                return null;
            case 2:
                // Six entries, the same count as the instance fields declared above; the array is
                // rebuilt on every call with method 3.
                Object[] arr = {
                        "", "", "", "", "", ""
                };
                ScanSettings2 l2 = DEFAULT_INSTANCE;
                return new d2_2(l2, SG.d(""), arr);
            case 3:
                return new ScanSettings2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                ScanSettings2 l3 = DEFAULT_INSTANCE;
                return l3;
            default:
                return null;
        }
    }
}
