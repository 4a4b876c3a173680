package app.resolve;

import android.content.pm.PackageManager;

// API 33 flag holder for PackageManager queries.
public final class ResolveFlags {
    public static PackageManager.ResolveInfoFlags noFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
