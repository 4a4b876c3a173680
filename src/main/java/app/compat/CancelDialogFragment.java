/*
 * Dialog fragment whose cancel callback is overridden as final and left empty.
 */
package app.compat;

import android.app.DialogFragment;
import android.content.DialogInterface;

public class CancelDialogFragment extends DialogFragment {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
