package extensions;

/** The camera device setup providers (CameraDeviceSetupCompatFactory): the platform one (API 35) and an extension. */
public final class CameraHolderFactory {
    public app.camera6.CameraHolder platformExtension;
    public app.camera6.CameraHolder extension;
}
