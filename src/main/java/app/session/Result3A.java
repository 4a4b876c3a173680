package app.session;

/** The outcome of a 3A request (Result3A): its status and the frame it finished on. */
public final class Result3A {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FRAME_LIMIT_REACHED = 1;
    public static final int STATUS_TIME_LIMIT_REACHED = 2;
    public static final int STATUS_SUBMIT_FAILED = 3;
    public static final int STATUS_SUBMIT_CANCELLED = 4;

    public final int status;
    public final Object frameMetadata;

    public Result3A(int status, Object frameMetadata) {
        this.status = status;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public String toString() {
        return "Result3A(status=" + status + ", frameMetadata=" + frameMetadata + ")";
    }
}
