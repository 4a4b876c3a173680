/*
 * A Runnable with two modes chosen by its constructor. Kind 0 holds an ApiClientManager and a
 * cause, and on run calls suspendConnection; onConnectionSuspended uses it to move onto the
 * handler thread. Kind 1 holds a copy of a list of EditTextCallback objects and a state, and on
 * run processes each callback's text only when that state is 1.
 */
package app.bridge2;

import android.widget.EditText;

import app.textinput.EditTextCallback;
import app.textinput.EditTextHelper;
import app.connection.Preconditions;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object data;
    public final int code;


    /**
     * code holds the suspension cause that is passed on unchanged to suspendConnection.
     */
    public DispatchTask(ApiClientManager manager, int cause) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        this.kind = 0;
        data = manager;
        code = cause;
    }

    public DispatchTask(List callbacks, int state, Throwable error) {
        this.kind = 1;
        Preconditions.checkNotNull(SG.d(""), callbacks);
        // The list is copied when the task is built, so changes to the caller's list after posting
        // do not affect the run.
        data = new ArrayList(callbacks);
        code = state;
    }

    @Override
    public final void run() {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // Kind 0 suspends a connection; otherwise each callback is told the state in code.
        switch (this.kind) {
            case 0:
                ((ApiClientManager) this.data).suspendConnection(this.code);
                return;
            default:
                final ArrayList list = (ArrayList) this.data;
                final int size = list.size();
                // Only state 1 runs EditTextHelper.processText on each callback's view with
                // argument 1; other states do no text processing.
                if (this.code != 1) {
                    for (int index = 0; index < size; ++index) {
                        ((EditTextCallback) list.get(index)).getClass();
                    }
                    return;
                }
                for (int index = 0; index < size; ++index) {
                    EditTextHelper.processText((EditText) ((EditTextCallback) list.get(index)).viewRef.get(), 1);
                }
        }
    }
}
