package app.activity;

/** Whether a Flutter activity's window is opaque or transparent. */
public enum BackgroundMode {
    opaque,
    transparent
}
