package handlers;

import java.util.concurrent.Future;

/** Runs when a wait is cancelled (kind 1: the awaited future is cancelled too). */
public final class CancelHandler implements l6.l_2 {
    public final int kind;
    public final Future future;

    public CancelHandler(int kind, Future future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public Object f(Object cause) {
        future.cancel(false);
        return y5.m_2.a;
    }
}
