/*
 * Reads the app's own PackageInfo with GET_SIGNATURES and expects TaskDispatcher.isTrustedPackage
 * to return false for it.
 */
package app.compat;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Google signature check. */
@RunWith(RobolectricTestRunner.class)
public class GmsSignatureTest {

    @Test
    public void appsOwnPackageIsNotGoogleSigned() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_SIGNATURES fills PackageInfo.signatures; without the flag that array is left empty.
        PackageInfo own = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        assertFalse(TaskDispatcher.isTrustedPackage(own));
    }
}
