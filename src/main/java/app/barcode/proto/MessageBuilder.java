/*
 * Wraps a message instance in a c1 builder. Every message class in this package returns one from
 * operation number 5 of m, passing in its own default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class MessageBuilder extends c1 implements w1_2 {
    public MessageBuilder(g1_2 makeBuilder) {
        super(makeBuilder);
    }
}
