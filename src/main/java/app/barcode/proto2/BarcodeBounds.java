/*
 * Holds the position and classification of one detected barcode: four edge coordinates, a format
 * code, a value-type code and a truncated flag, each read through a plain getter. One shared
 * default instance is built at class load and registered with g1_2 in the static block. Both
 * getDefaultInstance and the last dispatch case of m return that instance.
 */
package app.barcode.proto2;

import com.apkhardener.SG;
import app.barcode.proto.MessageBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class BarcodeBounds extends g1_2 implements w1_2 {
    /**
     * This must stay above the static block, because Java runs static initializers top to bottom
     * and the block would otherwise register null.
     */
    private static final BarcodeBounds DEFAULT_INSTANCE = new BarcodeBounds();
    private int bitField;
    private int bottom;
    private int format;
    private int left;
    private int right;
    private int top;
    private boolean truncated;
    private int valueType;

    static {
        g1_2.h(BarcodeBounds.class, DEFAULT_INSTANCE);
    }

    public BarcodeBounds() {
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getFormat() {
        return this.format;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getValueType() {
        return this.valueType;
    }

    public final boolean isTruncated() {
        return this.truncated;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2
    public final Object m(int i, g1_2 message) {
        // The code is shifted down by one. So i of 1 answers 1 (initialized, with no check), 3
        // builds the schema object, 4 a fresh instance, 5 a builder over the default and 6 the
        // default itself; 2 or any other value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new d2_2(DEFAULT_INSTANCE, SG.d(""), new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeBounds();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static BarcodeBounds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
