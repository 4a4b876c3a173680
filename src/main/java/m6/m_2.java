package m6;

/** Kotlin Ref.BooleanRef. */
public final class m_2 {
    public boolean T;
}
