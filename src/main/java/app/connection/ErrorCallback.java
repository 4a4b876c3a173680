/*
 * A PendingRequest that ClientServiceConnection posts with code 7 once a binder arrives.
 * ClientHandler calls its isComplete or onResult, and both forward an ErrorResult to the client's
 * i.
 */
package app.connection;

import app.compat.ErrorResult;
import com.apkhardener.SG;
import com.google.android.gms.common.internal.a_2;

public final class ErrorCallback extends PendingRequest {

    public final a_2 client3;

    public ErrorCallback(a_2 client, int statusCode) {
        super(client, statusCode, null);
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        this.client3 = client;
    }

    @Override // app.connection.PendingRequest
    public final void onResult(ErrorResult result) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        this.client3.i.onResult(result);
        System.currentTimeMillis();
    }

    @Override // app.connection.PendingRequest
    public final boolean isComplete() {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        // isComplete reports ErrorResult.SUCCESS to i and returns true, so ClientHandler never
        // delivers status 8 for a status-0 ErrorCallback.
        this.client3.i.onResult(ErrorResult.SUCCESS);
        return true;
    }
}
