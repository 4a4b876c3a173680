package o1;

/** What a DataStore holds in memory (State); a newer version replaces an older one. */
public abstract class t0_2 {
    public final int a;

    protected t0_2(int version) {
        this.a = version;
    }
}
