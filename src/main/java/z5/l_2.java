package z5;

import java.util.Collection;

/** Kotlin collectionSizeOrDefault(10). */
public abstract class l_2 {
    /** The size of a collection; 10 for any other iterable. */
    public static int g(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
