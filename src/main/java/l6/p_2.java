package l6;

/** Kotlin Function2. */
public interface p_2 {
    Object e(Object first, Object second);
}
