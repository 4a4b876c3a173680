package engine;

/** A state of a camera device as the virtual camera passes it on (CameraState). */
public class Message {
}
