package app.storage;

/** The owner part of a pair key: the stream it belongs to. */
public final class ClassLoaderCompat {
    public final int id;

    public ClassLoaderCompat(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassLoaderCompat && ((ClassLoaderCompat) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "Stream-" + id;
    }
}
