package d6;

/** Kotlin CoroutineSingletons: COROUTINE_SUSPENDED is returned by a suspend call that suspended. */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
