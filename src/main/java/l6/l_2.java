package l6;

/** Kotlin Function1. */
public interface l_2 {
    Object f(Object value);
}
