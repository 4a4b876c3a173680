package jobs;

/** The key of a {@link Job} in a coroutine context. */
public final class JobKey {
    public static final c6.h_2.b KEY = new c6.h_2.b() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private JobKey() {
    }
}
