/*
 * Static helper for the long version code, whose getter needs API 28.
 */
package app.storage;

import android.content.pm.PackageInfo;

/** PackageInfo members of API 28. */
public abstract class VersionCompat {
    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
