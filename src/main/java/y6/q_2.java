/*
 * Collector that discards each value and returns Unit at once; T is its only instance.
 */
package y6;

/** kotlinx NopCollector: drops every value. */
public final class q_2 implements x6.h_2 {
    public static final q_2 T = new q_2();

    private q_2() {
    }

    @Override
    public Object emit(Object value, c6.d continuation) {
        return y5.m_2.a;
    }
}
