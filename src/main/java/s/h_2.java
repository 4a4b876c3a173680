package s;

/** How a camera attempt closed (ClosingInfo): the reason, the error, the exception and what was set. */
public final class h_2 {
    public final app.storage.i2_2 reason;
    public final camera.ErrorInfo error;
    public final Throwable exception;
    public final int mask;

    public h_2(app.storage.i2_2 reason, camera.ErrorInfo error, Throwable exception, int mask) {
        this.reason = reason;
        this.error = error;
        this.exception = exception;
        this.mask = mask;
    }

    @Override
    public String toString() {
        return "ClosingInfo(reason=" + reason + ", error=" + error + ", exception=" + exception + ")";
    }
}
