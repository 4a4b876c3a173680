/*
 * Holds a message with two integer fields, width and height, on the g1_2 message base. One shared
 * default instance is registered through g1_2.h when the class loads. newBuilder asks that default
 * for a builder. setWidth and setHeight store a value and mark a presence bit in zzd, and the
 * getters read the stored values back. m answers the base class's numbered operation requests.
 */
package app.barcode.proto2;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ScanConfig extends g1_2 implements w1_2 {

    /**
     * Created and registered in the static block. m returns it for code 6 and uses it both as the
     * builder's prototype and in the schema info.
     */
    private static final ScanConfig DEFAULT_INSTANCE;
    /**
     * Memoized initialization state. It starts at 2, code 1 of m reads it back, and the default
     * branch of m overwrites it with 0 or 1.
     */
    private byte initialized = 2;
    // zz-prefixed fields are resolved by name through the message schema
    private int zzd;
    private int zze;
    private int zzf;

    public ScanConfig() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
    }

    public static ScanConfigBuilder newBuilder() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // The cast succeeds only if d() yields a ScanConfigBuilder, which is the type m hands out
        // for code 5 (i - 1 == 4).
        return (ScanConfigBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setWidth(ScanConfig config, int value) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Bit 1 of zzd records that width was set. Once height is also set, the mask becomes 3 (1
        // | 2).
        config.zzd |= 1;
        config.zze = value;
    }

    public static void setHeight(ScanConfig config, int value) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Bit 2 marks height independently of bit 1, so either setter can be called first.
        config.zzd |= 2;
        config.zzf = value;
    }

    @Override
    public final Object m(int i, g1_2 g) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // The switch is on i - 1. So i = 1 reads the memoized byte, 3 builds the schema info, 4
        // makes a new instance, 5 makes a builder and 6 returns the default. Any other i, such as
        // 2, falls to the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte)initialized);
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
                return new ScanConfig();
            }
            case 4: {
                return new ScanConfigBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // A null g stores 0 and any other g stores 1, and the method then returns null.
                // Example: m(2, null) sets initialized to 0, so a later m(1, null) returns 0.
                if (g == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                return null;
            }
        }
    }

    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ScanConfig config = new ScanConfig();
        DEFAULT_INSTANCE = config;
        g1_2.h(ScanConfig.class, DEFAULT_INSTANCE);
    }

    public int getWidth() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Returns zze whether or not bit 1 of zzd is set, so a width that was never set reads as
        // 0.
        return this.zze;
    }

    public int getHeight() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return this.zzf;
    }
}
