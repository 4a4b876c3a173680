package e0;

/** The 3A states of a capture result (CameraCaptureResult). */
public interface y_2 {
    /** Auto-exposure state. */
    u_2 g();

    /** Auto-white-balance state. */
    w_2 h();

    /** Auto-focus state. */
    v_2 i();
}
