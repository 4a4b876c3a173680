package app.input;

import android.view.KeyEvent;

/**
 * A key event waiting for its responders' answers: how many are still to answer, whether one
 * handled it, and the keyboard manager (dispatcher) that gets it back when none did.
 */
public final class PendingKeyEvent {
    public final KeyEvent event;
    public int pendingResponses;
    public boolean handled;
    public final Object dispatcher;

    public PendingKeyEvent(KeyEvent event, int pendingResponses, Object dispatcher) {
        this.event = event;
        this.pendingResponses = pendingResponses;
        this.dispatcher = dispatcher;
    }
}
