package app.activity;

/** A Dagger component of the camera pipe graph. */
public interface Component {
}
