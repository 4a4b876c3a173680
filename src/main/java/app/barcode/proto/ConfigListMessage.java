/*
 * Defines a message type holding two l1_2 lists, items and sortedItems, both starting as the
 * shared c2_2.W value. Its default instance is created once in the static initializer and
 * registered through g1_2.h, and m dispatches operation numbers 1 to 6 against it. For number 3, m
 * returns a d2_2 that pairs the default instance with a four-entry array in which
 * ConfigMessage.class sits at the second and fourth positions.
 */
package app.barcode.proto;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ConfigListMessage extends g1_2 implements w1_2 {
    private static final ConfigListMessage DEFAULT_INSTANCE;

    static {
        int i = SG.OP;
        if (i == 0) {
            int j = i + 1;

        }
        DEFAULT_INSTANCE = new ConfigListMessage();
        g1_2.h(ConfigListMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Both list fields begin by pointing at the same c2_2.W object rather than at a list made for
     * each instance.
     */
    private l1_2 items = c2_2.W;
    private l1_2 sortedItems = c2_2.W;

    public ConfigListMessage() {
        super();
        int i = SG.OP;
        if (i == 0) {
            int j = i + 1;

        }
    }

    // Dispatches the message-level operation selected by its ordinal
    @Override
    public final Object m(int method, g1_2 makeImmutable) {
        int x = SG.OP;
        if (x == 0) {
            int x2 = x + 1;

        }
        // Shifting by one maps method 1 to case 0, so method 3 reaches case 2 and builds the
        // descriptor, and method 6 returns DEFAULT_INSTANCE; anything outside 1 to 6 returns null.
        int i = method - 1;
        switch (i) {
            case 0:
                byte l = 1;
                return l;
            case 1:
                return null;
            case 2:
                // String entries alternate with ConfigMessage.class, and the array is rebuilt on
                // every call with method 3, the only case that passes a non-null array here.
                Object[] arr = {
                        "",
                        ConfigMessage.class,
                        "",
                        ConfigMessage.class
                };
                ConfigListMessage l2 = DEFAULT_INSTANCE;
                return new d2_2(l2, SG.d(""), arr);
            case 3:
                return new ConfigListMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                ConfigListMessage l3 = DEFAULT_INSTANCE;
                return l3;
            default:
                return null;
        }
    }
}
