package app.storage;

/** The camera opener of an open attempt: T opens cameras (AndroidCameraOpener). */
public final class v1_2 {
    public final Object T;

    public v1_2(app.bridge2.PluginDispatcher opener) {
        this.T = opener;
    }
}
