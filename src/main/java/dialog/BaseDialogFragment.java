package dialog;

import android.app.DialogFragment;

/** A dialog fragment (the support library's, here on the platform's). */
public class BaseDialogFragment extends DialogFragment {
}
