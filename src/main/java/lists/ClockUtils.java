package lists;

import java.util.Collections;
import java.util.List;

/** Kotlin EmptyList. */
public abstract class ClockUtils {
    public static final List EMPTY = Collections.emptyList();
}
