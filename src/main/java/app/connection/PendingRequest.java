/*
 * Base for requests tied to a client, holding a status code and extras, with completion and result
 * handling left to subclasses. cancel sets callbackResult to null while synchronized on the
 * request. It then removes the request from owner.k while synchronized on owner.k.
 */
package app.connection;

import android.os.Bundle;

import app.compat.ErrorResult;

import com.apkhardener.SG;

/**
 * Request tied to a client; cancelling clears its state and removes it from the client's list.
 */
public abstract class PendingRequest {
    public final com.google.android.gms.common.internal.a_2 client;
    public final com.google.android.gms.common.internal.a_2 owner;
    public Boolean callbackResult;
    public boolean resolved;
    public final int statusCode;
    public final Bundle extras;

    public PendingRequest(com.google.android.gms.common.internal.a_2 client, int statusCode, Bundle extras) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        this.client = client;
        // callbackResult starts as TRUE, and cancel sets it to null.
        Boolean initial = Boolean.TRUE;
        // client and owner refer to the same object.
        this.owner = client;
        this.callbackResult = initial;
        this.resolved = false;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    public abstract boolean isComplete();

    public abstract void onResult(ErrorResult result);

    public final void cancel() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // The two locks are taken one after the other, never nested.
        synchronized (this) {
            callbackResult = null;
        }
        synchronized (owner.k) {
            owner.k.remove(this);
        }
    }
}
