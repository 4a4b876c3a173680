package x6;

/** kotlinx Channel.BUFFERED, the default capacity of transformLatest read by the inlined sharing code. */
public abstract class u_2 {
    public static final int a = -2;
}
