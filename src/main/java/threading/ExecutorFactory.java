package threading;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may use the camera (camera-pipe Permissions); once granted it stays granted. */
public final class ExecutorFactory {
    public final Context context;
    private volatile boolean granted;

    public ExecutorFactory(Context context) {
        this.context = context;
    }

    public boolean hasCameraPermission() {
        if (!granted) {
            granted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }
        return granted;
    }
}
