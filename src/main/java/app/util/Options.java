package app.util;

/** Source of a logged model. */
public enum Options {
    DEFAULT
}
