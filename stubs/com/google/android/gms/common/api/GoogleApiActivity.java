// Stand-in for Play Services' GoogleApiActivity: the activity in which an error dialog is shown
// and from which its resolution is started; cancelling the dialog closes it.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.DialogInterface;

public class GoogleApiActivity extends Activity implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
