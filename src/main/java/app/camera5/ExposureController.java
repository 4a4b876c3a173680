package app.camera5;

/** An exposure compensation control of the current camera (EvCompCompat). */
public interface ExposureController {
    void setSession(CaptureSessionHolder session);

    void reset();
}
