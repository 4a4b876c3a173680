/*
 * Static wrappers, each a single call to a platform API added in API level 26: notification
 * builders and channels, hardware bitmaps, camera output configurations, language ranges, BLE scan
 * options and starting a foreground service. Callers can guard each one with an SDK check, as
 * ErrorHandler does before createNotificationChannel.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import com.apkhardener.SG;
import com.yantu.jianshuyuedu.BleKeepAliveService;
import com.yantu.jianshuyuedu.MainActivity;

import java.util.Locale;

public abstract class PlatformHelper {
    public static Notification.Builder createNotificationBuilder(BleKeepAliveService service) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return new Notification.Builder(service, SG.d(""));
    }

    public static NotificationChannel createNotificationChannel(String name) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // High importance; ErrorHandler uses this to create its channel when the lookup finds
        // none.
        return new NotificationChannel("", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createLowImportanceChannel(String name) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // A separate channel id from createNotificationChannel, with low importance.
        return new NotificationChannel(SG.d(""), name, NotificationManager.IMPORTANCE_LOW);
    }

    public static Bitmap.Config getHardwareBitmapConfig() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return Bitmap.Config.HARDWARE;
    }

    /**
     * This constructor takes a size and a surface class without a Surface, which is supplied
     * later.
     */
    public static OutputConfiguration createOutputConfiguration(Size size, Class<?> surfaceClass) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return new OutputConfiguration(size, surfaceClass);
    }

    public static Locale.LanguageRange createLanguageRange(String tag) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return new Locale.LanguageRange(tag);
    }

    public static void warmUp() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
    }

    public static void enableAllPhys(ScanSettings.Builder builder) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // Scans on every PHY the adapter supports, not only 1M.
        builder.setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED);
    }

    public static void setLegacyMode(ScanSettings.Builder builder, boolean legacy) {
        // false lets the scan report extended advertisements; true limits it to legacy ones.
        builder.setLegacy(legacy);
    }

    public static void startForegroundCompat(MainActivity activity, Intent serviceIntent) {
        // A service started this way must call startForeground within a few seconds.
        activity.startForegroundService(serviceIntent);
    }

    public static void ensureInitialized() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
    }

}
