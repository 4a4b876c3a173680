package app.camera5;

/** The capture request template the repeating request is built from. */
public final class CaptureTemplate {
    /** TEMPLATE_PREVIEW. */
    public static final CaptureTemplate DEFAULT = new CaptureTemplate(1);

    public final int value;

    public CaptureTemplate(int value) {
        this.value = value;
    }
}
