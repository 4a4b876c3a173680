package app.callbacks;

/** When a registered shutdown step runs: with the threads, or with the coroutine scopes. */
public enum ThreadMode {
    THREAD,
    SCOPE
}
