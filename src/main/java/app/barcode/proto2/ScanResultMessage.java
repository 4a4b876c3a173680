/*
 * Holds three strings (label, value, hint) and an integer state code, with one default instance
 * built and registered through g1_2.h when the class loads. The getters return the stored strings
 * directly, and getStateKind turns the raw code into a small 1-based kind. The m method answers
 * the same numbered operations as the point class, but its initialization query always answers 1
 * and it stores no byte of its own.
 */
package app.barcode.proto2;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import app.barcode.proto.MessageBuilder;

public final class ScanResultMessage extends g1_2 implements w1_2 {
    private static final ScanResultMessage DEFAULT_INSTANCE;
    private int flags;
    /**
     * The strings start empty rather than null, so the getters of a freshly constructed instance
     * return "".
     */
    private String label = "";
    private String value = "";
    private String hint = "";
    private int stateCode;

    static {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        ScanResultMessage scanResultMessage = new ScanResultMessage();
        DEFAULT_INSTANCE = scanResultMessage;
        g1_2.h(ScanResultMessage.class, scanResultMessage);
    }

    public ScanResultMessage() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
    }

    public static ScanResultMessage getDefaultInstance() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return this.label;
    }

    public final String getHint() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return this.hint;
    }

    public final String getValue() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return this.value;
    }

    /**
     * Maps code 0 to 1, 1 to 2 and 2 to 3; any other code, say 7, first yields 0 and is then
     * folded to 1, so callers only ever see 1, 2 or 3.
     */
    public final int getStateKind() {
        int kind;
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        int code = this.stateCode;
        if (code == 0) {
            kind = 1;
        } else if (code == 1) {
            kind = 2;
        } else if (code != 2) {
            kind = 0;
        } else {
            kind = 3;
        }
        return kind == 0 ? 1 : kind;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2
    public final Object m(int operation, g1_2 other) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        int step = operation - 1;
        if (step == 0) {
            // Operation 1 answers 1 without consulting other, unlike the point class, which stores
            // a byte.
            return (byte) 1;
        }
        if (step != 2) {
            if (step == 3) {
                return new ScanResultMessage();
            }
            if (step != 4) {
                // Operations outside 1 and 3 to 6 fall through to null without touching any state.
                if (step != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        // The layout array for operation 3 has six entries, one of them ScanLevel.LEVEL_ZERO, and
        // is passed with the default instance into d2_2.
        Object[] fields = {"", "", ScanLevel.LEVEL_ZERO, "", "", ""};
        ScanResultMessage scanResultMessage = DEFAULT_INSTANCE;
        return new d2_2(scanResultMessage, SG.d(""), fields);
    }
}
