package app.util;

/** kotlinx Channel(capacity, onBufferOverflow, onUndeliveredElement) factory; bit 2 of mask: no overflow given. */
public abstract class ChannelBuilder {
    public static w6.h_2 create(int capacity, w6.a_2 overflow, l6.l_2 onUndelivered, int mask) {
        return new w6.h_2(capacity, (mask & 2) != 0 || overflow == null ? w6.a_2.SUSPEND : overflow);
    }
}
