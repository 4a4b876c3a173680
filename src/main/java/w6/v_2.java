package w6;

/** kotlinx SendChannel. */
public interface v_2 {
    /** send(element): suspends while there is no room. */
    Object j(c6.d continuation, Object element);

    /** trySend(element): Unit, or a {@link n_2} / {@link m_2} when there is no room / it is closed. */
    Object i(Object element);

    boolean close(Throwable cause);

    /** Calls handler.f(cause) once the channel is closed. */
    void invokeOnClose(l6.l_2 handler);
}
