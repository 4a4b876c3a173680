package c6;

/** Kotlin ContinuationInterceptor; {@link #T} is its key. */
public interface e_2 extends h_2.a {
    h_2.b T = new h_2.b() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    /** Wraps a continuation so that it resumes where this interceptor says. */
    d interceptContinuation(d continuation);

    @Override
    default h_2.b getKey() {
        return T;
    }
}
