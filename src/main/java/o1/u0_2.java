package o1;

/** Nothing has been read yet (UnInitialized). */
public final class u0_2 extends t0_2 {
    public static final u0_2 T = new u0_2();

    private u0_2() {
        super(-1);
    }
}
