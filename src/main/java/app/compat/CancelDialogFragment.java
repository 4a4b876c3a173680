package app.compat;

import android.content.DialogInterface;

import dialog.BaseDialogFragment;

public class CancelDialogFragment extends BaseDialogFragment {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
