/*
 * Seven states, with ordinals from UNKNOWN at 0 to LOCKED_NOT_FOCUSED at 6.
 */
package e0;

/** Auto-focus state (CameraCaptureMetaData.AfState). */
public enum v_2 {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED
}
