package app.camera2;

/** Hears that a frame reader has a new frame (ImageReaderProxy.OnImageAvailableListener). */
public interface l1_2 {
    void b(FrameReader reader);
}
