/*
 * Runs on the API manager's thread to act on one of two connection results, chosen by kind. For 12
 * it finds the client's manager by key and either reports a nonzero error to it or marks binding
 * done and connects the client. Any other kind reads the sign-in response, delivers its errors
 * through the connection callbacks, or stores the account accessor and scopes and connects once
 * binding is done. The done flag and the stored accessor let the two steps arrive in either order.
 */
package app.dispatch;

import com.apkhardener.SG;

import android.util.Log;

import app.bridge2.ApiClientManager;
import app.bridge2.ConnectionCallbacks;
import app.bridge2.SignInServiceClient;
import app.compat.ErrorResult;
import app.connection.AccountAccessRequest;
import app.connection.AccountAccessor;
import app.connection.AccountAccessorProxy;
import app.signin.ConnectionResponse;

/**
 * Hands a connection step to the API manager's thread, by {@link #kind}: 12 the outcome of binding
 * a client's service (on success the client asks for the service), 13 the sign-in service's answer
 * (on success the client asks for the service with the signed-in account).
 */
public final class SwitchedRunnable implements Runnable {
    public final Object owner;
    public final Object result;
    public final int kind;

    public SwitchedRunnable(Object owner, Object result, int kind, boolean unused) {
        this.owner = owner;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 12) {
            ConnectionCallbacks callbacks = (ConnectionCallbacks) owner;
            ErrorResult outcome = (ErrorResult) result;
            ApiClientManager manager = (ApiClientManager) callbacks.owner.clients.get(callbacks.key);
            // With no manager under this key, the result is dropped without any callback.
            if (manager == null) {
                return;
            }
            if (outcome.errorCode != 0) {
                manager.onFailure(outcome, null);
                return;
            }
            // Marking binding done lets a sign-in answer that arrives later connect at once.
            callbacks.done = true;
            if (callbacks.client.isReady()) {
                // A ready client connects only if a sign-in answer has already stored its accessor
                // and scopes; otherwise that answer connects it when it arrives.
                if (callbacks.callbackRef != null) {
                    callbacks.client.connect(callbacks.callbackRef, callbacks.pendingKeys);
                }
                return;
            }
            try {
                // A client that is not ready connects without an account, using its own
                // permissions; a SecurityException becomes error code 10 for the manager.
                callbacks.client.connect(null, callbacks.client.getPermissions());
            } catch (SecurityException e) {
                Log.e(SG.d(""), SG.d(""), e);
                callbacks.client.setTag(SG.d(""));
                manager.onFailure(new ErrorResult(10), null);
            }
            return;
        }
        // Every kind other than 12 lands here, so owner and result must be a sign-in client and
        // its response.
        SignInServiceClient signIn = (SignInServiceClient) owner;
        ConnectionResponse response = (ConnectionResponse) result;
        ConnectionCallbacks callbacks = signIn.resultHandler;
        ErrorResult outcome = response.result;
        if (outcome.errorCode == 0) {
            AccountAccessRequest account = response.account;
            ErrorResult accountOutcome = account.result;
            if (accountOutcome.errorCode != 0) {
                Log.wtf(SG.d(""), SG.d("") + accountOutcome, new Exception());
                callbacks.deliverError(accountOutcome);
            } else if (account.accountAccessor == null || signIn.scopes == null) {
                // A missing accessor binder or scope set becomes error code 4.
                callbacks.deliverError(new ErrorResult(4));
            } else {
                // Wraps the raw accessor binder in a proxy under the named interface descriptor.
                AccountAccessor accessor = new AccountAccessorProxy(account.accountAccessor,
                        "com.google.android.gms.common.internal.IAccountAccessor", 0);
                callbacks.callbackRef = accessor;
                callbacks.pendingKeys = signIn.scopes;
                // If binding has not finished, the stored accessor and scopes wait for kind 12's
                // ready branch to use them.
                if (callbacks.done) {
                    callbacks.client.connect(accessor, signIn.scopes);
                }
            }
        } else {
            callbacks.deliverError(outcome);
        }
        // The sign-in service client is disconnected on every path through this branch, whether it
        // succeeded or failed.
        signIn.serviceClient.disconnect();
    }
}
