package x6;

/** kotlinx FlowCollector: takes the values a flow emits. */
public interface h_2 {
    /** emit(value): may suspend (returns COROUTINE_SUSPENDED). */
    Object emit(Object value, c6.d continuation);
}
