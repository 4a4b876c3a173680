/*
 * Binder stub on the client side of a sign-in connection. When the client connects, onConnected
 * builds an account request, adds a stored sign-in account if one is found, and sends it to the
 * remote service with this object as the callback binder. Replies come back through
 * dispatchTransact: code 8 posts its ConnectionResponse to the handler in a SwitchedRunnable, and
 * the other known codes are read and checked but not acted on. Connection failures and suspensions
 * are forwarded through resultHandler, which the constructor leaves null, so it must be assigned
 * before those callbacks arrive.
 */
package app.bridge2;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.apkhardener.SG;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import app.api.ConnectionListener;
import app.api.FailureListener;
import app.compat.ErrorResult;
import app.connection.AccountRequest;
import app.connection.Preconditions;
import app.credentials.CredentialStore;
import app.events.EventSources;
import app.dispatch.SwitchedRunnable;
import app.ipc.RemoteStub;
import app.ipc.ServiceHandler;
import app.parcel.ParcelUtils;
import app.signin.ClientBuilder;
import app.signin.ConnectionResponse;
import app.signin.ResolveInfo;
import app.signin.ServiceEvent;
import app.signin.ServiceRequest;
import app.signin.SignInClient;
import app.signin.SignInService;
import app.sync.ComponentRegistry;

public final class SignInServiceClient extends RemoteStub implements ConnectionListener, FailureListener {
    public static final ClientBuilder DEFAULT_BUILDER;
    public final Context appContext;
    public final Handler handler;
    public final ComponentRegistry clientSettings;
    /**
     * Assigned the same Set object as clientSettings.scopes, so later changes to that set are seen
     * here.
     */
    public final Set scopes;
    public final ClientBuilder clientBuilder;
    /**
     * Null until assigned from outside; onConnectionFailed and onConnectionSuspended dereference
     * it.
     */
    public ConnectionCallbacks resultHandler;
    /**
     * Must be set before onConnected runs, which dereferences it first.
     */
    public SignInClient serviceClient;
    
    public SignInServiceClient(final Context appContext, final ServiceHandler handler, final ComponentRegistry clientSettings) {
        super("", 1);
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        this.appContext = appContext;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = (Set) clientSettings.scopes;
        this.clientBuilder = SignInServiceClient.DEFAULT_BUILDER;
    }
    
    @Override
    public final void onConnectionFailed(final ErrorResult errorResult) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        this.resultHandler.deliverError(errorResult);
    }
    
    @Override
    public final void onConnectionSuspended(final int n) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // The client manager is looked up by the handler's key in its owner's client map; an
        // absent one ignores the event, and one already marked suspended fails with error code 17
        // instead of being suspended again.
        final ConnectionCallbacks resultHandler = this.resultHandler;
        final ApiClientManager apiClientManager = (ApiClientManager)resultHandler.owner.clients.get(resultHandler.key);
        if (apiClientManager != null) {
            if (apiClientManager.suspended) {
                apiClientManager.logAndFail(new ErrorResult(17));
                return;
            }
            apiClientManager.onConnectionSuspended(n);
        }
    }
    
    @Override
    public final boolean dispatchTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // Unknown codes return false so the binder layer handles them; each known code consumes
        // the parcel, enforceFullyRead rejects trailing data, and a no-exception header is written
        // to the reply.
        switch (n) {
            default: {
                return false;
            }
            // Only this code acts: the response is posted to the handler so it is processed on the
            // handler's thread rather than the binder thread.
            case 8: {
                final ConnectionResponse connectionResponse = (ConnectionResponse)ParcelUtils.readParcelable(parcel, ConnectionResponse.CREATOR);
                ParcelUtils.enforceFullyRead(parcel);
                final SwitchedRunnable dispatchRunnable = new SwitchedRunnable(this, connectionResponse, 13, false);
                this.handler.post(dispatchRunnable);
                break;
            }
            // Codes 7, 6, 3, 9 and 4 read their values only to consume and check the parcel; the
            // values are dropped.
            case 7: {
                ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelUtils.enforceFullyRead(parcel);
                break;
            }
            case 6: {
                ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceFullyRead(parcel);
                break;
            }
            case 3: {
                ParcelUtils.readParcelable(parcel, ErrorResult.CREATOR);
                ParcelUtils.readParcelable(parcel, ResolveInfo.CREATOR);
                ParcelUtils.enforceFullyRead(parcel);
                break;
            }
            case 9: {
                ParcelUtils.readParcelable(parcel, ServiceEvent.CREATOR);
                ParcelUtils.enforceFullyRead(parcel);
                break;
            }
            case 4: {
                ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceFullyRead(parcel);
                break;
            }
        }
        parcel2.writeNoException();
        return true;
    }
    
    @Override
    public final void onConnected() {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        final SignInClient serviceClient = this.serviceClient;
        // null check
        serviceClient.getClass();
        final String decode = SG.d("");
        try {
            // declares RemoteException for the catch clause below
            if (false) {
                throw (RemoteException) null;
            }
            serviceClient.clientOptions.getClass();
            final String s = SG.d("");
            // The stored-account lookup runs only when the new Account's name equals the string it
            // was built from; otherwise the request carries no default account.
            final Account account2 = new Account(decode, s);
            GoogleSignInAccount defaultAccount;
            if (decode.equals(account2.name)) {
                final Context context = serviceClient.context;
                // The CredentialStore singleton is created lazily under a shared lock so
                // concurrent callers get one instance, built from the application context, which
                // outlives the passed context.
                final ReentrantLock lock = CredentialStore.lock;
                Preconditions.checkNotNull(context);
                lock.lock();
                CredentialStore store;
                try {
                    if (CredentialStore.instance == null) {
                        final Context applicationContext = context.getApplicationContext();
                        CredentialStore.instance = new CredentialStore(applicationContext);
                    }
                    store = CredentialStore.instance;
                }
                finally {
                    lock.unlock();
                }
                // Two-step lookup: the first value is a key, and prefix plus that key finds the
                // stored JSON. A missing or empty key, missing JSON or JSON that fails to parse
                // all leave defaultAccount null, and the request still goes out.
                final String key = store.lookup(SG.d(""));
                if (!TextUtils.isEmpty(key)) {
                    final String prefix = SG.d("");
                    final String json = store.lookup(new StringBuilder(prefix).append(key).toString());
                    if (json != null) {
                        try {
                            defaultAccount = GoogleSignInAccount.a(json);
                        }
                        catch (JSONException e) {
                            defaultAccount = null;
                        }
                    }
                    else {
                        defaultAccount = null;
                    }
                }
                else {
                    defaultAccount = null;
                }
            }
            else {
                defaultAccount = null;
            }
            final Integer sessionId = serviceClient.sessionId;
            // Checked before unboxing, which would otherwise throw NullPointerException on a null
            // session id.
            Preconditions.checkNotNull(sessionId);
            final int sessionValue = sessionId;
            final AccountRequest accountRequest = new AccountRequest(2, account2, sessionValue, defaultAccount);
            final SignInService service = (SignInService)serviceClient.q();
            final ServiceRequest serviceRequest = new ServiceRequest(1, accountRequest);
            // Parcel layout is interface token, then request, then this stub as the binder the
            // service can call back through dispatchTransact; it is sent as transaction 12.
            final Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(service.descriptor);
            ParcelUtils.writeParcelable(obtain, serviceRequest);
            obtain.writeStrongBinder(this);
            service.transact(12, obtain);
        }
        catch (RemoteException ex) {
            // On a remote failure a warning is logged and a ConnectionResponse with error code 8
            // is posted on the same path as a code 8 reply, so the handler sees the failure as a
            // service answer.
            final String message = SG.d("");
            final String tag = SG.d("");
            Log.w(tag, message);
            try {
                // declares RemoteException for the catch clause below
                if (false) {
                    throw (RemoteException) null;
                }
                final ErrorResult errorResult = new ErrorResult(8, null);
                final ConnectionResponse connectionResponse = new ConnectionResponse(1, errorResult, null);
                final SwitchedRunnable dispatchRunnable = new SwitchedRunnable(this, connectionResponse, 13, false);
                this.handler.post(dispatchRunnable);
            }
            catch (RemoteException ex2) {
                // Logs with the original exception from the outer catch.
                Log.wtf(tag, SG.d(""), ex);
            }
        }
    }
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // One default builder shared by every instance.
        DEFAULT_BUILDER = EventSources.DEFAULT;
    }
}
