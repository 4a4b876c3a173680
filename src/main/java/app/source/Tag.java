package app.source;

/** The tag part of a pair key: the output it names. */
public final class Tag {
    public final int id;

    public Tag(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Tag && ((Tag) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "Output-" + id;
    }
}
