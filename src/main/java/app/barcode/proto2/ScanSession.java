/*
 * Defines a session message whose one field is a list, starting as the shared c2_2.W value, on the
 * g1_2 base. The schema info from m names ScanMetrics.class. A default instance is created and
 * registered through g1_2.h when the class loads.
 */
package app.barcode.proto2;

import app.barcode.proto.MessageBuilder;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ScanSession extends g1_2 implements w1_2 {

    private static final ScanSession DEFAULT_INSTANCE;
    // resolved by name through the message schema
    private l1_2 zzd = c2_2.W;

    public ScanSession() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
    }

    @Override
    public final Object m(int i, g1_2 g) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Code 1 always reports 1 and code 2 returns null, so no initialization state is kept.
        // Code 4 gives a new session, code 5 a MessageBuilder over the default, and code 6 the
        // default itself.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                return new d2_2(
                    DEFAULT_INSTANCE,
                    SG.d(""),
                    new Object[] {
                            "",
                            ScanMetrics.class
                        });

            }
            case 3: {
                return new ScanSession();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Any code outside 1 to 6 gets null, without touching any field.
                return null;
            }
        }
    }

    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ScanSession scanSession = new ScanSession();
        DEFAULT_INSTANCE = scanSession;
        g1_2.h(ScanSession.class, DEFAULT_INSTANCE);
    }
}
