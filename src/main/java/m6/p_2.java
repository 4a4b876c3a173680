package m6;

/** Kotlin Ref.ObjectRef. */
public final class p_2 {
    public Object T;
}
