/*
 * Hosts an already built Dialog in a DialogFragment so the fragment manager shows it. A caller
 * sets dialog and, if wanted, cancelListener before show(); onCreateDialog then returns that
 * dialog, and onCancel passes cancellation on to the listener. With no dialog set, the fragment
 * stops showing itself as a dialog and returns a blank AlertDialog, built once and kept in
 * fallbackDialog.
 */
package app.compat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.apkhardener.SG;

import app.connection.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog fallbackDialog;
    public Dialog dialog;

    /**
     * The no-argument constructor lets the framework recreate the fragment, and every field then
     * starts null.
     */
    public ErrorDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Turning showsDialog off means the fragment does not show the blank fallback; it is
            // still built because onCreateDialog must return something.
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                Activity activity = this.getActivity();
                Preconditions.checkNotNull(activity);
                this.fallbackDialog = new AlertDialog.Builder(activity).create();
            }
            return this.fallbackDialog;
        }
        return dialog;
    }

    /**
     * The int argument is ignored; the result matches the no-argument constructor.
     */
    public ErrorDialogFragment(int i) {
    }
}
