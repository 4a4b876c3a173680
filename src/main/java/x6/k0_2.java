/*
 * Two named singletons stand for the eager and lazy start strategies. They hold no state beyond
 * the name that toString returns.
 */
package x6;

/** kotlinx SharingStarted.Eagerly ({@link #a}) and SharingStarted.Lazily ({@link #b}). */
public final class k0_2 implements n0_2 {
    public static final k0_2 a = new k0_2("SharingStarted.Eagerly");
    public static final k0_2 b = new k0_2("SharingStarted.Lazily");

    private final String name;

    private k0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
