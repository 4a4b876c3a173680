/*
 * Handles messages that drive a client's service connection, running on the looper given to the
 * constructor. Each message carries a generation in arg1 and a code in what. Messages whose arg1
 * differs from client.v are dropped, and any PendingRequest they carry is cancelled. Codes 3, 4
 * and 5 report an ErrorResult to client.i. Code 6 tells the ConnectionListener held in n that the
 * connection was suspended. Codes 1, 2 and 7 resolve the PendingRequest in obj and then cancel it,
 * and any other code is logged as unexpected.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.api.ConnectionListener;
import app.compat.ErrorResult;
import app.ipc.ServiceHandler;
import app.camera3.Utils;
import com.apkhardener.SG;
import com.google.android.gms.common.internal.a_2;

public final class ClientHandler extends ServiceHandler {
    public final a_2 client;

    public ClientHandler(a_2 client, Looper looper) {
        super(looper, 0);
        this.client = client;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        // A message is stale when its arg1 no longer matches the current v value. For a stale
        // message, the request-carrying codes 1, 2 and 7 only cancel their request, and every
        // other code is ignored.
        if (this.client.v.get() != message.arg1) {
            int staleWhat = message.what;
            if (staleWhat == 2 || staleWhat == 1 || staleWhat == 7) {
                PendingRequest request = (PendingRequest) message.obj;
                // getClass() makes a null obj fail here with a NullPointerException before
                // cancel() is reached.
                request.getClass();
                request.cancel();
                return;
            }
            return;
        }
        int what = message.what;
        // While isRunning() is false, codes 1, 7, 4 and 5 are not processed: obj is cast to
        // PendingRequest and cancelled.
        if ((what == 1 || what == 7 || what == 4 || what == 5) && !this.client.isRunning()) {
            PendingRequest request = (PendingRequest) message.obj;
            request.getClass();
            request.cancel();
            return;
        }
        int messageType = message.what;
        PendingIntent pendingIntent = null;
        if (messageType == 4) {
            // Code 4 stores an ErrorResult built from the status in arg2 into s, and the report
            // below reads it back from there.
            this.client.s = new ErrorResult(message.arg2);
            a_2 current = this.client;
            if (!current.t && (!TextUtils.isEmpty(current.r()) && !TextUtils.isEmpty(null))) {
                try {
                    Class.forName(this.client.r());
                    if (!this.client.t) {
                        this.client.v(3, null);
                        return;
                    }
                } catch (ClassNotFoundException unused) {
                    // class not available: report the stored failure below
                }
            }
            ErrorResult result = this.client.s;
            // ServiceConnectedCallback.isComplete sets s to null after a successful connection, so
            // a null here falls back to status 8 and the listener still receives a result.
            if (result == null) {
                result = new ErrorResult(8);
            }
            this.client.i.onResult(result);
            System.currentTimeMillis();
            return;
        }
        if (messageType == 5) {
            ErrorResult result = this.client.s;
            // Code 5 reports whatever failure is stored in s, or status 8 when none is stored.
            if (result == null) {
                result = new ErrorResult(8);
            }
            this.client.i.onResult(result);
            System.currentTimeMillis();
            return;
        }
        if (messageType == 3) {
            Object obj = message.obj;
            // Code 3 may carry a PendingIntent in obj; any other object there is ignored and the
            // result gets a null intent. arg2 is the status.
            if (obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) obj;
            }
            ErrorResult result = new ErrorResult(message.arg2, pendingIntent);
            this.client.i.onResult(result);
            System.currentTimeMillis();
            return;
        }
        if (messageType == 6) {
            // Code 6 calls v(5, null), passes the cause in arg2 to the ConnectionListener held in
            // n when n is set, then calls u(client, 5, 1, null).
            this.client.v(5, null);
            a_2 current = this.client;
            InstanceHolder holder = current.n;
            if (holder != null) {
                int cause = message.arg2;
                ((ConnectionListener) holder.client).onConnectionSuspended(cause);
            }
            System.currentTimeMillis();
            a_2.u(this.client, 5, 1, null);
            return;
        }
        // Code 2 also requires isConnected(); without it the request is cancelled unprocessed.
        if (messageType == 2 && !this.client.isConnected()) {
            PendingRequest request = (PendingRequest) message.obj;
            request.getClass();
            request.cancel();
            return;
        }
        int otherWhat = message.what;
        // Only codes 1, 2 and 7 are valid past this point. Any other code is logged with Log.wtf,
        // and a fresh Exception supplies the stack trace.
        if (otherWhat != 2 && otherWhat != 1 && otherWhat != 7) {
            String text = Utils.concatIntString(otherWhat, SG.d(""));
            Log.wtf(SG.d(""), text, new Exception());
            return;
        }
        PendingRequest request = (PendingRequest) message.obj;
        String prefix = SG.d("");
        Boolean resolved;
        // callbackResult is read and the resolved flag is checked under the request's own lock. A
        // request already marked resolved only triggers a warning and is still processed.
        synchronized (request) {
            resolved = request.callbackResult;
            if (request.resolved) {
                String tag = SG.d("");
                String description = request.toString();
                Log.w(tag, new StringBuilder(prefix).append(description).append(SG.d("")).toString());
            }
        }
        // A null callbackResult skips delivery, but the request is still marked resolved and
        // cancelled below.
        if (resolved != null) {
            a_2 owner = request.client;
            int status = request.statusCode;
            // With status 0, the request's isComplete() decides the outcome. Only when it returns
            // false are v(1, null) and a status-8 result used.
            if (status == 0) {
                if (!request.isComplete()) {
                    owner.v(1, null);
                    request.onResult(new ErrorResult(8, null));
                }
            } else {
                // A non-zero status calls v(1, null) and delivers that status. The PendingIntent
                // is taken from extras when extras is present.
                owner.v(1, null);
                Bundle bundle = request.extras;
                if (bundle != null) {
                    pendingIntent = (PendingIntent) bundle.getParcelable(SG.d(""));
                }
                request.onResult(new ErrorResult(status, pendingIntent));
            }
        }
        // Because resolved is set before cancel(), handling the same request a second time hits
        // the warning branch above.
        synchronized (request) {
            request.resolved = true;
        }
        request.cancel();
    }
}
