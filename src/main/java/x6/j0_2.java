package x6;

/** kotlinx SharingCommand: what a sharing strategy tells the sharing coroutine. */
public enum j0_2 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
