package w6;

/** kotlinx ChannelResult.Closed: the channel was closed, with this cause (null for a normal close). */
public final class m_2 extends n_2 {
    public final Throwable a;

    public m_2(Throwable cause) {
        a = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + a + ')';
    }
}
