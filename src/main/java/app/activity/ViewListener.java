package app.activity;

/** Kind 0: the activity delegate's listener for the Flutter UI being shown on its view. */
public final class ViewListener {
    public final int kind;
    public final Object owner;

    public ViewListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The first frame is shown: the delegate's view counts as attached. */
    public void onDisplayed() {
        ((ActivityDelegate) owner).viewAttached = true;
    }

    public void onNoLongerDisplayed() {
        ((ActivityDelegate) owner).viewAttached = false;
    }
}
