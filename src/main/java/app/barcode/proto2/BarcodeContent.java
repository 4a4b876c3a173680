/*
 * Describes the decoded content of a barcode: raw text, format and encoding strings, an optional
 * details sub-message, and four list fields for points, lines, emails and phones. Unlike
 * BarcodeBounds, BarcodeResult and ContactInfo, it keeps a memoized initialization byte that m
 * both reports and overwrites. Its schema object names j0_2, ScanResultMessage and h0_2 as nested
 * types. A default instance registered in the static block backs getDefaultInstance.
 */
package app.barcode.proto2;

import com.apkhardener.SG;
import app.barcode.proto.MessageBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class BarcodeContent extends g1_2 implements w1_2 {
    private static final BarcodeContent DEFAULT_INSTANCE = new BarcodeContent();
    private int bitField;
    private i0_2 details;
    private l1_2 emails;
    private String encoding = "";
    private String format = "";
    private l1_2 lines;
    private byte memoizedIsInitialized;
    private l1_2 phones;
    private l1_2 points;
    private String rawText;

    static {
        g1_2.h(BarcodeContent.class, DEFAULT_INSTANCE);
    }

    public BarcodeContent() {
        // Starts at 2, a value distinct from the 0 or 1 that the second dispatch branch of m
        // stores, so the two states can be told apart.
        byte b = (byte) 2;
        this.memoizedIsInitialized = b;
        this.rawText = "";
        // Every fresh instance points at the same shared c2_2.W object for all four lists until a
        // field is replaced.
        this.points = c2_2.W;
        this.lines = c2_2.W;
        this.emails = c2_2.W;
        this.phones = c2_2.W;
    }

    public final i0_2 getDetails() {
        // The field is read once into a local so the null test and the return see one reference;
        // an unset details yields the result of i0_2.n() instead of the null field.
        i0_2 details = this.details;
        return details == null ? i0_2.n() : details;
    }

    public final l1_2 getEmails() {
        return this.emails;
    }

    public final String getFormat() {
        return this.format;
    }

    public final l1_2 getLines() {
        return this.lines;
    }

    public final l1_2 getPhones() {
        return this.phones;
    }

    public final l1_2 getPoints() {
        return this.points;
    }

    public final String getRawText() {
        return this.rawText;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2
    public final Object m(int i, g1_2 message) {
        switch (i - 1) {
            case 0:
                // Reports the memoized byte as it stands: 2 on a new instance, otherwise whatever
                // the branch below last stored.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Code 2 and any unknown code both land here. A non-null message argument records
                // 1 and a null one records 0, and the call itself returns null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new d2_2(DEFAULT_INSTANCE, SG.d(""), new Object[]{"", "", "", "", "", j0_2.class, "", ScanResultMessage.class, "", "", h0_2.class, ""});
            case 3:
                return new BarcodeContent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static BarcodeContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
