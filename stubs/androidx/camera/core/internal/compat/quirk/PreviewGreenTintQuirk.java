// Stands in for CameraX's PreviewGreenTintQuirk (androidx.camera.core.internal.compat.quirk): a device quirk
// marker. The device list that enables it is not known here, so no device reports it.
package androidx.camera.core.internal.compat.quirk;

public final class PreviewGreenTintQuirk {
}
