package app.camera2;

/** The config of an image capture use case (ImageCaptureConfig). */
public class CaptureOptions extends CameraSpec {
    public static final ConfigOption BUFFER_FORMAT = new ConfigOption("imageCapture.bufferFormat", Integer.class);
    public static final ConfigOption READER_PROVIDER = new ConfigOption("imageCapture.imageReaderProxyProvider", Object.class);

    /** The format of the capture buffers: the one set, else JPEG. */
    public int getBufferFormat() {
        return (Integer) retrieveOption(BUFFER_FORMAT, 256);
    }
}
