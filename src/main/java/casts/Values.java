package casts;

/** Kotlin's cast of an unused callback value to Void. */
public abstract class Values {
    public static Void ignore(Object value) {
        return (Void) value;
    }
}
