/*
 * Defines a message with int fields zzd and zze and a t0_2 field zzf, on the g1_2 base. One shared
 * default instance is registered through g1_2.h at class load. It declares no accessors, so its
 * fields are read and written through the schema info that m builds. ScanSession names this class
 * in its own schema info.
 */
package app.barcode.proto2;

import app.barcode.proto.MessageBuilder;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ScanMetrics extends g1_2 implements w1_2 {

    private static final ScanMetrics DEFAULT_INSTANCE;
    // zz-prefixed fields are resolved by name through the message schema
    private int zzd;
    private int zze;
    /**
     * Starts at the shared t0_2.U value rather than null.
     */
    private t0_2 zzf = t0_2.U;

    public ScanMetrics() {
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
        // This message keeps no memoized state. Code 1 always reports 1, code 2 returns null, and
        // every unlisted code also returns null. Codes 4, 5 and 6 give a new instance, a
        // MessageBuilder and the default.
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
                            "",
                            ""
                        });

            }
            case 3: {
                return new ScanMetrics();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ScanMetrics scanMetrics = new ScanMetrics();
        DEFAULT_INSTANCE = scanMetrics;
        g1_2.h(ScanMetrics.class, DEFAULT_INSTANCE);
    }
}
