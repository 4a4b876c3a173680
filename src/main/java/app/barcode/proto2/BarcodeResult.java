/*
 * Groups one scan result: two optional BarcodeBounds sub-messages, for the bounds and the corner
 * bounds, plus raw, display and contact-name, email and phone strings. The strings start empty.
 * The bounds getters fall back to the shared BarcodeBounds default when unset, so reading them
 * does not hand back the null field. The static block registers this class's default instance with
 * g1_2, and m follows the same code layout as BarcodeBounds.
 */
package app.barcode.proto2;

import com.apkhardener.SG;
import app.barcode.proto.MessageBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class BarcodeResult extends g1_2 implements w1_2 {
    private static final BarcodeResult DEFAULT_INSTANCE = new BarcodeResult();
    private int bitField;
    private BarcodeBounds bounds;
    private BarcodeBounds cornerBounds;
    private String rawValue = "";
    private String displayValue = "";
    private String contactName = "";
    private String contactEmail = "";
    private String contactPhone = "";

    static {
        g1_2.h(BarcodeResult.class, DEFAULT_INSTANCE);
    }

    public BarcodeResult() {
    }

    public final BarcodeBounds getBounds() {
        // Copies the field to a local so the check and the return agree; when nothing was set, the
        // shared BarcodeBounds default comes back rather than null.
        BarcodeBounds barcodeBounds = this.bounds;
        return barcodeBounds == null ? BarcodeBounds.getDefaultInstance() : barcodeBounds;
    }

    public final BarcodeBounds getCornerBounds() {
        // Applies the same fallback as getBounds, but to the separate corner bounds field, so one
        // can be set while the other still reads as the default.
        BarcodeBounds barcodeBounds = this.cornerBounds;
        return barcodeBounds == null ? BarcodeBounds.getDefaultInstance() : barcodeBounds;
    }

    public final String getContactEmail() {
        return this.contactEmail;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2
    public final Object m(int i, g1_2 message) {
        // This follows the same layout as BarcodeBounds: code 1 reports initialized without
        // checking anything, and code 2 or any unknown code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new d2_2(DEFAULT_INSTANCE, SG.d(""), new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static BarcodeResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
