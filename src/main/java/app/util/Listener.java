package app.util;

/** Kind of a logged model (ModelRunnable maps ModelType ordinals 2, 4 and 5). */
public enum Listener {
    OTHER,
    TYPE_TWO,
    TYPE_FOUR,
    TYPE_FIVE
}
