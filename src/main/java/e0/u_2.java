/*
 * Six states, with ordinals from UNKNOWN at 0 to LOCKED at 5.
 */
package e0;

/** Auto-exposure state (CameraCaptureMetaData.AeState). */
public enum u_2 {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED
}
