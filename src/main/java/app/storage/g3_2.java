package app.storage;

/** Close every camera (RequestCloseAll); a completes when they are closed. */
public final class g3_2 extends k1_2 {
    public final u6.n_2 a = new u6.n_2();
}
