package w6;

/** kotlinx ChannelResult boxed: a value, or a {@link n_2} failure. */
public final class o_2 {
    public final Object a;

    public o_2(Object holder) {
        a = holder;
    }

    @Override
    public String toString() {
        return a instanceof n_2 ? a.toString() : "Value(" + a + ')';
    }
}
