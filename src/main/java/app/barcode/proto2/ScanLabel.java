/*
 * Defines a message with a title string, a subtitle string and an int zzd, on the g1_2 base. Its
 * default instance is created and registered with g1_2.h in the static block. That instance is
 * returned by getDefaultInstance and by code 6 of m. m also supplies new instances, MessageBuilder
 * builders over the default, and the schema info.
 */
package app.barcode.proto2;

import app.barcode.proto.MessageBuilder;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ScanLabel extends g1_2 implements w1_2 {

    private static final ScanLabel DEFAULT_INSTANCE;
    /**
     * Holds 2 until the default branch of m sets it to 0 or 1. Code 1 of m returns whatever it
     * holds.
     */
    private byte initialized = 2;
    // zz-prefixed fields are resolved by name through the message schema
    private int zzd;
    private String zze;
    private String zzf;

    public ScanLabel() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Title and subtitle begin as empty strings, so a label with nothing set still returns
        // non-null text.
        this.zze = "";
        this.zzf = "";
    }

    public static ScanLabel getDefaultInstance() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ScanLabel label = new ScanLabel();
        DEFAULT_INSTANCE = label;
        g1_2.h(ScanLabel.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int i, g1_2 g) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // With i - 1 as the key, code 4 returns a new ScanLabel for filling and code 5 returns a
        // MessageBuilder wrapping the shared default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(initialized);
            case 2: {
                return new d2_2(DEFAULT_INSTANCE,
                    SG.d(""),
                    new Object[] {
                            "",
                            "",
                            ""
                        });

            }
            case 3: {
                return new ScanLabel();
            }
            case 4: {
                return new MessageBuilder(
                    DEFAULT_INSTANCE);

            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // This branch covers code 2 and any code above 6. It stores 0 when g is null and 1
                // otherwise, then returns null.
                if (g == null) {
                    initialized = 0;
                    return null;
                } else {
                    initialized = 1;
                    return null;
                }

            }

        }
    }

    public String getTitle() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Returns the stored zze reference directly. It is the empty string until a value is set
        // through the schema.
        return this.zze;
    }

    public String getSubtitle() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return this.zzf;
    }
}
