package async;

/** The name of a coroutine (CoroutineName), for debugging. */
public final class Key implements c6.h_2.a {
    /** The key of the name element. */
    public static final c6.h_2.b DEFAULT = new c6.h_2.b() {
        @Override
        public String toString() {
            return "CoroutineName";
        }
    };

    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public c6.h_2.b getKey() {
        return DEFAULT;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
