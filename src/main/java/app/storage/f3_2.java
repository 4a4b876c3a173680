package app.storage;

/** Close a virtual camera (RequestClose). */
public final class f3_2 extends k1_2 {
    public final CompletionCallback virtualCamera;

    public f3_2(CompletionCallback virtualCamera) {
        this.virtualCamera = virtualCamera;
    }
}
