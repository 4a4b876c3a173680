package j0;

/** A function of one value (androidx.arch.core.util.Function). */
public interface a_2 {
    Object apply_2(Object input);
}
