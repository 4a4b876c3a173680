/*
 * Wraps a client object and acts on a connection result. An error code of 0 makes the client call
 * connect. Any other code goes to the failure listener held by the client, if there is one.
 * getInstance lazily creates one shared holder with no client set.
 */
package app.connection;

import app.api.FailureListener;
import app.compat.ErrorResult;

import com.apkhardener.SG;

/**
 * Forwards connection results to the wrapped client.
 */
public final class InstanceHolder implements ClientCallbacks {

    public static InstanceHolder instance;
    public static final ConnectionOptions EMPTY_OPTIONS;
    public Object client;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // Shared all-zero, all-false options.
        EMPTY_OPTIONS = new ConnectionOptions(0, false, false, 0, 0);
    }

    public InstanceHolder(Object client){
        this.client = client;
    }

    public static InstanceHolder getInstance(){
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        synchronized (InstanceHolder.class) {
            // Synchronizing on the class means concurrent first calls still create only one
            // instance.
            if (instance == null) {
                instance = new InstanceHolder();
            }

            return instance;
        }
    }

    /**
     * On success asks the client to fetch its remote service; otherwise forwards the
     * result to the client's listener, if any.
     */
    @Override
    public void onResult(ErrorResult result) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        boolean success;
        if (result.errorCode == 0) {
            success = true;
        } else {
            success = false;
        }

        // The client is cast here, so a client of any other type throws ClassCastException.
        com.google.android.gms.common.internal.a_2 target = (com.google.android.gms.common.internal.a_2) this.client;
        if(success) {
            target.connect(null, target.w);
            return;
        }
        // The listener is another InstanceHolder whose client must be a FailureListener. A null
        // listener drops the error without notice.
        InstanceHolder listener = target.o;
        if (listener != null) {
            ((FailureListener) listener.client).onConnectionFailed(result);
        }

    }

    public InstanceHolder(){}
}
