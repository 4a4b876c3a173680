package app.components;

/** Components that depend on each other in a cycle. */
public final class CyclicDependencyException extends RuntimeException {
    public CyclicDependencyException(String message) {
        super(message);
    }
}
