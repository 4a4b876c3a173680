package x6;

/** kotlinx Flow: emits its values to a collector when collected. */
public interface g_2 {
    /** collect(collector): returns when the flow has ended (or COROUTINE_SUSPENDED). */
    Object q(h_2 collector, c6.d continuation);
}
