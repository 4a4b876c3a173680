package camera;

/** An event posted to a camera's state: its code and flag. */
public final class PostedEvent {
    public final int code;
    public final boolean flag;

    public PostedEvent(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "PostedEvent(code=" + code + ", flag=" + flag + ")";
    }
}
