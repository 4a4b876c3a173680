/*
 * An immutable metadata name and value pair, compared by both strings so equal entries collapse in
 * hash sets and maps.
 */
package app.database;

/** One metadata entry of a stored event. */
public final class RowValue {
    public final String key;
    public final String value;

    public RowValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowValue && key.equals(((RowValue) o).key) && value.equals(((RowValue) o).value);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null, since equals and hashCode dereference them directly.
        return key.hashCode() * 31 + value.hashCode();
    }
}
