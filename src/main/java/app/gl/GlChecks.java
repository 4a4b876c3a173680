/*
 * Guards the GL renderer by throwing IllegalStateException when a call finds the initialized state
 * other than it expects, or runs off the GL thread.
 */
package app.gl;

/** Checks of the GL renderer's state (GLUtils). */
public final class GlChecks {
    private GlChecks() {
    }

    public static void checkInitialized(boolean initialized, boolean expected) {
        // An expected true with initialized false reports "not initialized", and the reverse
        // reports "already initialized".
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized"
                    : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
