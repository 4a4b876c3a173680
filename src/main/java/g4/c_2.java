package g4;

/** Sending to a channel that was closed without a cause (kotlinx ClosedSendChannelException). */
public final class c_2 extends IllegalStateException {
    public c_2(String message) {
        super(message);
    }
}
