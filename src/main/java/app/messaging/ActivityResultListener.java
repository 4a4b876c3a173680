package app.messaging;

import android.content.Intent;

/** Gets the activity's results; true when it handled the request code. */
public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
