package app.fontloader;

/** Holds something to let go of once it is no longer needed (run by DispatchTask2's default kind). */
public interface Releasable {
    void release();
}
