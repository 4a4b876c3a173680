package app.inject;

/** Hands out an instance (Dagger Provider). */
public interface Provider {
    Object provide();
}
