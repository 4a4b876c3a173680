/*
 * Provides the single empty coroutine context: every lookup finds nothing, removing any key leaves
 * it as it is, and adding another context yields that other context itself.
 */
package c6;

import java.util.Collections;
import java.util.Map;

/** Kotlin EmptyCoroutineContext. */
public final class i_2 implements h_2 {
    public static final i_2 T = new i_2();

    /**
     * The private constructor keeps T the only instance.
     */
    private i_2() {
    }

    @Override
    public a y(b key) {
        return null;
    }

    @Override
    public h_2 plus(h_2 other) {
        return other;
    }

    @Override
    public h_2 minusKey(b key) {
        return this;
    }

    @Override
    public Map<b, a> elements() {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
