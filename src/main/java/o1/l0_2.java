package o1;

/**
 * One update for the DataStore's actor (Message.Update): the transform, the deferred that gets
 * the new data, the state the caller saw, and the caller's context (the transform runs in it).
 */
public final class l0_2 {
    public final l6.p_2 a;
    public final u6.n_2 b;
    public final t0_2 c;
    public final c6.h_2 d;

    public l0_2(l6.p_2 transform, u6.n_2 ack, t0_2 lastState, c6.h_2 callerContext) {
        this.a = transform;
        this.b = ack;
        this.c = lastState;
        this.d = callerContext;
    }
}
