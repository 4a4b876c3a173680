/*
 * Appends each name=value pair after the class's simple name and its brace, and adds the closing
 * brace only to a copy, so add still works after toString.
 */
package app.objects;

/** Builds "ClassName{name=value, name=value}". */
public final class ToStringHelper {
    private final StringBuilder text;
    private boolean empty = true;

    public ToStringHelper(Object instance) {
        this.text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    public final ToStringHelper add(String name, Object value) {
        if (!empty) {
            text.append(", ");
        }
        empty = false;
        text.append(name).append('=').append(value);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder(text).append('}').toString();
    }
}
