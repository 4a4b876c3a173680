package o;

/** A config-supported query: the graph config a. */
public final class j_2 {
    public final r.j_2 a;

    public j_2(r.j_2 config) {
        this.a = config;
    }
}
