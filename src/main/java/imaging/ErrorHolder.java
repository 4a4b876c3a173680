package imaging;

/** What a node output is for (OutConfig): code holds its targets (PREVIEW 1, IMAGE_CAPTURE 2, VIDEO_CAPTURE 4). */
public final class ErrorHolder {
    public final int code;
    public final android.util.Size size;

    public ErrorHolder(int code, android.util.Size size) {
        this.code = code;
        this.size = size;
    }
}
