/*
 * Defines a request message with a list field, a string, a t0_2 field and two ints, on the g1_2
 * base, and parses it from bytes. parseFrom creates a mutable instance through m and has the h2
 * that b2_2.c gives for the class fill it from the array. It then runs the h2's a step and checks
 * the result with g1_2.j before returning it. A failure either surfaces as an o1_2 or is passed to
 * u_2.g and ends in a null result. The schema info from m names ScanFormat.class and
 * ScanLevel.LEVEL_ZERO, which accepts only codes 0 to 2.
 */
package app.barcode.proto2;

import androidx.lifecycle.u_2;

import app.barcode.proto.MessageBuilder;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import java.io.IOException;

public final class ScanRequest extends g1_2 implements w1_2 {

    private static final ScanRequest DEFAULT_INSTANCE;
    // zz-prefixed fields are resolved by name through the message schema
    private int zzd;
    private byte initialized = 2;
    private int zzf;
    /**
     * Starts as the shared c2_2.W list. getFormats returns this reference itself, not a copy made
     * here.
     */
    private l1_2 zze = c2_2.W;
    private String zzg;
    private t0_2 zzh;

    public ScanRequest() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // The string starts empty and the t0_2 field starts at t0_2.U, so neither is null on a
        // fresh request.
        this.zzg = "";
        this.zzh = t0_2.U;
    }

    @Override
    public final Object m(int i, g1_2 g) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        switch (i - 1) {
            case 0:
                // Returns the byte, autoboxed. It is 2 until the default branch stores 0 or 1.
                return initialized;
            case 2: {
                return new d2_2(
                    DEFAULT_INSTANCE,
                    SG.d(""),
                    new Object[] {
                            "",
                            "",
                            ScanFormat.class,
                            "",
                            ScanLevel.LEVEL_ZERO,
                            "",
                            ""
                        });

            }
            case 3: {
                return new ScanRequest();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                if (g == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                return null;
            }
        }
    }

    public l1_2 getFormats() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return this.zze;
    }

    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        DEFAULT_INSTANCE = new ScanRequest();
        g1_2.h(ScanRequest.class, DEFAULT_INSTANCE);
    }

    public static ScanRequest parseFrom(byte[] data, w0_2 extensionRegistry) throws o1_2 {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // With empty data no parsing happens. The shared default instance goes straight to the
        // final check, so callers receive DEFAULT_INSTANCE itself.
        ScanRequest defaultInstance = DEFAULT_INSTANCE;
        g1_2 g = defaultInstance;
        int len = data.length;
        if (len != 0) {
            // m(4, null) takes the i - 1 == 3 branch and returns a fresh ScanRequest for the
            // schema to fill.
            g = (g1_2) defaultInstance.m(4, null);
            try {
                h2 schema = b2_2.c.a(g.getClass());
                // Reads all len bytes from offset 0, with the registry wrapped in an n0_2. a(g)
                // runs only if this read returns normally.
                schema.c(g, data, 0, len, new n0_2(extensionRegistry));
                schema.a(g);
            } catch (o1_2 e) {
                throw e;
            } catch (l2_2 ex) {
                // An l2_2 is not rethrown. Its message goes to u_2.g and the method returns null.
                u_2.g(ex.getMessage());
                return null;
            } catch (IOException e) {
                if (e.getCause() instanceof o1_2) {
                    throw (o1_2) e.getCause();
                }
                throw new o1_2(e.getMessage(), e);
            } catch (IndexOutOfBoundsException ee) {
                // An out-of-range index during parsing also becomes a u_2.g call and a null
                // result, instead of an exception.
                u_2.g(SG.d(""));
                return null;
            }
        }
        // g1_2.j(g, true) decides whether the parsed message is returned. When that check fails,
        // the message of a new l2_2 goes to u_2.g and the result is null.
        if (g == null || g1_2.j(g, true)) {
            return (ScanRequest) g;
        }
        u_2.g(new l2_2().getMessage());
        return null;
    }
}
