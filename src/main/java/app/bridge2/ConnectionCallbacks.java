/*
 * Receives the client's connection result and handles it on the owner's handler thread instead of
 * the calling thread. It can also send an error back to whichever manager is currently registered
 * for its key in the owner's clients map.
 */
package app.bridge2;

import app.api.ApiClient;
import app.compat.ErrorResult;
import app.connection.ClientCallbacks;
import app.connection.AccountAccessor;
import app.dispatch.SwitchedRunnable;

import com.apkhardener.SG;

import java.util.Set;

public final class ConnectionCallbacks implements ClientCallbacks {

    public final ApiKey key;
    public final ApiClient client;
    public AccountAccessor callbackRef = null;
    public Set pendingKeys = null;
    public boolean done = false;

    public final ApiManager owner;

    public ConnectionCallbacks(final ApiManager owner, final ApiClient client, final ApiKey key) {
        this.owner = owner;
        this.client = client;
        this.key = key;
    }

    @Override
    public final void onResult(final ErrorResult connectionResult) {
        int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // Posting moves the result onto the owner's handler thread, where ApiClientManager
        // requires its state to be touched.
        this.owner.handler.post(new SwitchedRunnable(this, connectionResult, 12, false));
    }

    public final void deliverError(final ErrorResult errorResult) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // The manager is looked up when the error is delivered; if none is registered for the key,
        // the error is dropped.
        final ApiClientManager apiClientManager = (ApiClientManager) this.owner.clients.get(this.key);
        if (apiClientManager != null) {
            apiClientManager.logAndFail(errorResult);
        }
    }
}
