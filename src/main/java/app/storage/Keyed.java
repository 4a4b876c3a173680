package app.storage;

/** A key made of an owner and a tag. */
public interface Keyed {
}
