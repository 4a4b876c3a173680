package x6;

/** The switch map of {@link j0_2} used by the sharing coroutine. */
public abstract class y_2 {
    public static final int[] $SwitchMap$x6$j0_2;

    static {
        int[] map = new int[j0_2.values().length];
        map[j0_2.START.ordinal()] = 1;
        map[j0_2.STOP.ordinal()] = 2;
        map[j0_2.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        $SwitchMap$x6$j0_2 = map;
    }
}
