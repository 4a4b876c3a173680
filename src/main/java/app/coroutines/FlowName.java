package app.coroutines;

/** kotlinx CoroutineName: the name of a coroutine, as an element of its context. */
public final class FlowName implements c6.h_2.a {
    public static final c6.h_2.b KEY = new c6.h_2.b() {
        @Override
        public String toString() {
            return "CoroutineName";
        }
    };

    public final String name;

    public FlowName(String name) {
        this.name = name;
    }

    @Override
    public c6.h_2.b getKey() {
        return KEY;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ')';
    }
}
