/*
 * Holds a titled list of scan entries; the schema object built in m names ScanEntry2 as the type
 * of the list's elements. The title starts empty and the list starts as the shared c2_2.W object.
 * The static block registers the default instance with g1_2, and m dispatches codes as in the
 * sibling messages.
 */
package app.barcode.proto2;

import app.barcode.proto.MessageBuilder;
import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ScanBatch extends g1_2 implements w1_2 {
    private static final ScanBatch DEFAULT_INSTANCE = new ScanBatch();
    private int bitField;
    /**
     * Each new ScanBatch shares this one c2_2.W object until the field is replaced.
     */
    private l1_2 entries = c2_2.W;
    private String title = "";

    static {
        g1_2.h(ScanBatch.class, DEFAULT_INSTANCE);
    }

    public ScanBatch() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2
    public final Object m(int i, g1_2 message) {
        // Code 1 answers 1 unconditionally, and code 2 or any unlisted code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new d2_2(DEFAULT_INSTANCE, SG.d(""), new Object[]{"", "", "", ScanEntry2.class});
            case 3:
                return new ScanBatch();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
