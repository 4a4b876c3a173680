package u6;

/** kotlinx CoroutineScope. */
public interface v_2 {
    /** coroutineContext. */
    c6.h_2 f();
}
