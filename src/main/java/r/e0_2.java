package r;

/** The answer of a config query (ConfigQueryResult): a is 1 supported, 2 unsupported, 0 unknown. */
public final class e0_2 {
    public final int a;

    public e0_2(int status) {
        this.a = status;
    }
}
