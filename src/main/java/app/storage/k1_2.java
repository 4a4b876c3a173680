package app.storage;

/** A request to the camera device manager. */
public abstract class k1_2 {
}
