package model;

/** A Dagger module of the camera pipe graph. */
public final class Module {
}
