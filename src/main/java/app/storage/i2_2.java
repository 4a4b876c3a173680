package app.storage;

/** Why a camera attempt closed (ClosedReason). */
public enum i2_2 {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA_DISCONNECTED,
    CAMERA_ERROR,
    CAMERA2_EXCEPTION
}
