package functions;

/** Kotlin Function0. */
public interface Provider {
    Object get();
}
