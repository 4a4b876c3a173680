/*
 * Dialog click handler that starts a stored intent for a result with request code 2 from its host,
 * then dismisses the dialog. actionType decides how the host is cast: 0 casts it to
 * GoogleApiActivity, and any other value casts it to LifecycleFragment. The host passed in must
 * therefore match the chosen type, or a ClassCastException follows.
 */
package app.connection;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.bridge2.LifecycleFragment;

import com.apkhardener.SG;
import com.google.android.gms.common.api.GoogleApiActivity;

/**
 * Dialog click listener that starts the stored intent for a result and then dismisses the dialog.
 */
public final class ActivityLauncher implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Intent intent;
    public final Object host;

    public ActivityLauncher(Intent intent, Object host, int actionType) {
        this.actionType = actionType;
        this.intent = intent;
        this.host = host;
    }

    public final void startActivity() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // A null intent makes either branch a no-op, and the host is only cast when an intent is
        // present.
        switch(this.actionType) {
            case 0: {
                Intent pending = this.intent;
                if(pending != null) {
                    ((GoogleApiActivity)this.host).startActivityForResult(pending, 2);
                }

                return;
            }
            default: {
                Intent pending = this.intent;
                if(pending != null) {
                    ((LifecycleFragment)this.host).startActivityForResult(pending, 2);
                }

                return;
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i1 = SG.OP;
        try {
            if (i1 == 0) {
                int i2 = i1 + 1;
            }

            try {
                this.startActivity();
            } catch (ActivityNotFoundException e) {
                String message = SG.d("");
                String alternateMessage = SG.d("");
                String chosen = true == Build.FINGERPRINT.contains(SG.d("")) ? alternateMessage : message;
                Log.e(SG.d(""), chosen, e);
            }
        } finally {
            // Dismissal sits in finally, so the dialog closes even when starting the activity
            // throws any exception.
            dialog.dismiss();
        }
    }
}
