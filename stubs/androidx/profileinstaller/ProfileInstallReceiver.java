// Stands in for androidx.profileinstaller.ProfileInstallReceiver (an AAR not served from Maven Central).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the requests to install the app's baseline profile and answers with a result code.
 * Installing a profile is the Android runtime's work, which this build does not have: a request
 * is left unanswered (result code unchanged).
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
