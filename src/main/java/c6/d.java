package c6;

/** Kotlin Continuation: the rest of a suspended computation. */
public interface d {
    h_2 getContext();

    /** Resumes with a value, or with a {@link y5.g_2} failure. */
    void resumeWith(Object result);
}
