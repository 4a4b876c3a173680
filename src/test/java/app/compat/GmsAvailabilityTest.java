/*
 * Runs under Robolectric, where Play Services is not installed. ErrorHandler must report
 * availability 1 there. For that code, its error dialog must show the install button, and clicking
 * it must start the resolution intent for a result and dismiss the dialog.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.common.api.GoogleApiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Play Services availability with Play Services absent, and its error dialog. */
@RunWith(RobolectricTestRunner.class)
public class GmsAvailabilityTest {

    @Test
    public void absentPlayServicesAnswersServiceMissing() {
        Context context = RuntimeEnvironment.getApplication();
        // The check is made against AvailabilityChecker's requiredVersion, and 1 is expected when
        // the package is absent.
        assertEquals(1, ErrorHandler.INSTANCE.checkAvailability(context, AvailabilityChecker.requiredVersion));
    }

    @Test
    public void errorDialogShowsInstallButtonThatStartsTheResolution() throws Exception {
        GoogleApiActivity activity = Robolectric.buildActivity(GoogleApiActivity.class).setup().get();

        ErrorHandler.INSTANCE.showDialogForActivity(activity, 1, activity);
        // Showing the dialog is posted to the main looper, so the looper is drained before the
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button install = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button's label must be the install string from the app's resources.
        assertEquals(activity.getString(com.yantu.jianshuyuedu.R.string.common_google_play_services_install_button),
                install.getText().toString());

        install.performClick();
        // The click's work is posted too, so the looper is drained again before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The resolution is started for a result with request code 2.
        assertEquals(2, started.requestCode);
        Intent resolution = ErrorHandler.INSTANCE.getResolutionIntent(1, activity, "");
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        // Intent has no value-based equals, so the two intents are compared through their toUri(0)
        // forms.
        assertEquals(resolution.toUri(0), started.intent.toUri(0));
        // The click also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
