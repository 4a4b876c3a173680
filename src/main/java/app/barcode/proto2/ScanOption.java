/*
 * Defines an option message with two strings, an int kind, a boolean and an int zzd, on the g1_2
 * base. A default instance is registered through g1_2.h in the static block and is handed out by
 * getDefaultInstance and by m. getText and getId return the string fields, and getKindCode maps
 * the stored kind to a value from 1 to 5. The schema info from m includes ScanLevel.LEVEL_ONE,
 * whose check accepts codes 0 to 4, the same range that getKindCode maps.
 */
package app.barcode.proto2;

import app.barcode.proto.MessageBuilder;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ScanOption extends g1_2 implements w1_2 {

    private static final ScanOption DEFAULT_INSTANCE;
    /**
     * Memoized initialization byte. It is 2 until the default branch of m writes 0 or 1, and code
     * 1 of m returns it.
     */
    private byte initialized = 2;
    // zz-prefixed fields are resolved by name through the message schema
    private String zze;
    private String zzg;
    private int zzf;
    private boolean zzh;
    private int zzd;

    public ScanOption() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // zzf and zzh keep their Java defaults of 0 and false, so getKindCode on a new option
        // returns 1.
        this.zze = "";
        this.zzg = "";
    }

    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ScanOption option = new ScanOption();
        DEFAULT_INSTANCE = option;
        g1_2.h(ScanOption.class, DEFAULT_INSTANCE);
    }

    public static ScanOption getDefaultInstance() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int i, g1_2 g) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(initialized);
            case 2: {
                // For code 3 (i - 1 == 2), the object array carries ScanLevel.LEVEL_ONE between
                // its string entries.
                return new d2_2(
                    DEFAULT_INSTANCE,
                    SG.d(""),
                    new Object[] {
                            "",
                            "",
                            "",
                            ScanLevel.LEVEL_ONE,
                            "",
                            ""
                        });

            }
            case 3: {
                return new ScanOption();
            }
            case 4: {
                return new MessageBuilder(
                    DEFAULT_INSTANCE)
                    ;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Reached for code 2 and for any code outside 1 to 6. The result is null in both
                // arms.
                if (g == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                return null;
            }
        }
    }

    public String getText() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // getText reads zzg while getId reads zze, so the two getters do not follow declaration
        // order.
        return this.zzg;
    }

    public String getId() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return this.zze;
    }

    public int getKindCode() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Shifts the stored kind up by one, so 0 becomes 1 and 4 becomes 5. Any value outside 0 to
        // 4, such as 7 or -1, also yields 1.
        switch (this.zzf) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }
}
