/*
 * Manages one API client's connection on the owner's handler thread. It queues calls while the
 * client is disconnected, runs them once connected, and fails, retries or resolves them when a
 * connection error comes in. enqueue either runs a call through tryExecute or adds it to
 * pendingCalls and starts connect. connect checks availability against the owner's shared
 * sparseCache, may start a sign-in helper, and registers ConnectionCallbacks. Connection events
 * arrive through onConnected, onConnectionSuspended and onConnectionFailed; the first two post
 * themselves to the owner's handler when called from another thread. Delayed handler messages 9
 * and 11 (after suspension), 12 (heartbeat), and 15 and 16 (feature retry) are keyed by clientKey
 * or a FeatureKey so they can be cancelled later.
 */
package app.bridge2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseIntArray;

import app.api.ApiClient;
import app.api.BaseApiClient;
import app.api.ConnectionListener;
import app.api.FailureListener;
import app.api.UnsupportedCapability;
import app.bridge.CameraHub;
import app.camera3.Utils;
import app.client.BuilderParams;
import app.client.TelemetryClient;
import app.sync.ComponentRegistry;
import app.collection.ArrayBackedMap;
import app.collection.ArrayBackedSet;
import app.collection.SimpleMap;
import app.compat.AvailabilityChecker;
import app.compat.ErrorResult;
import app.compat.TimedKey;
import app.connection.InstanceHolder;
import app.connection.Preconditions;
import app.dispatch.SwitchedCallback;
import app.ipc.ServiceHandler;
import app.signin.ClientBuilder;
import app.signin.SignInClient;
import app.signin.SignInOptions;
import app.tasks.TaskCompletionSource;

import com.apkhardener.SG;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import v5.Assertions;

/**
 * The built client gets this object as both its connection and failure listener, so the client's
 * connection events come back into this class.
 */
public final class ApiClientManager implements ConnectionListener, FailureListener {
    /**
     * Shared manager that supplies the handler, the context, the availability cache, the
     * autoResolve policy and the resolution handling.
     */
    public final ApiManager owner;
    /**
     * Set by suspendConnection, and by error code 18 in onFailure. Cleared by disconnectAll, which
     * also removes messages 9 and 11 only while this flag is true.
     */
    public boolean suspended;
    /**
     * Calls waiting for a connection or for a missing feature. drainPendingCalls runs them in
     * insertion order, and failPending removes the ones it fails.
     */
    public final LinkedList pendingCalls;
    public final HashSet pendingKeys;
    /**
     * Keyed by ApiRequest; clearAll enqueues one unregister call for each key.
     */
    public final HashMap registrations;
    public final ApiKey clientKey;
    public final CameraHub statusCallback;
    public final ApiClient client;
    public final int clientId;
    public final SignInServiceClient signInHelper;
    /**
     * FeatureKey entries for calls waiting on a missing feature. Lookups depend on
     * FeatureKey.equals, so a new key equal to a stored one is found.
     */
    public final ArrayList retryKeys;
    /**
     * Kept only when a failure arrives with nothing queued. enqueue re-reports it instead of
     * reconnecting if it has a nonzero code and a pending intent.
     */
    public ErrorResult lastError;
    public int attempts;

    /**
     * Builds the client from the API's ClientBuilder with the owner's looper and fresh settings
     * from createSettingsBuilder. A sign-in helper is created only when the built client reports
     * isReady.
     */
    public ApiClientManager(final ApiManager owner, final BaseApiClient client) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        this.owner = owner;
        this.pendingCalls = new LinkedList();
        this.pendingKeys = new HashSet();
        this.registrations = new HashMap();
        this.retryKeys = new ArrayList();
        this.lastError = null;
        this.attempts = 0;
        final Looper looper = owner.handler.getLooper();
        final BuilderParams fm = client.createSettingsBuilder();
        final ArrayBackedSet scopes = (ArrayBackedSet) fm.scopes;
        final String pkg = (String) fm.packageName;
        final String attr = (String) fm.className;
        final ComponentRegistry settings = new ComponentRegistry(pkg, attr, scopes);
        final ClientBuilder builder = (ClientBuilder) client.api.primary;
        // Fails if the API has no primary builder, before any client is built.
        Preconditions.checkNotNull(builder);
        final app.api.InstanceHolder options = client.options;
        final ApiClient createdClient = builder.buildClient(client.context, looper, settings, options, this, this);
        final String attributionTag = client.attributionTag;
        // The attribution tag is copied onto the client only when the client is of this concrete
        // type.
        if (attributionTag != null && createdClient instanceof com.google.android.gms.common.internal.a_2) {
            ((com.google.android.gms.common.internal.a_2) createdClient).r = attributionTag;
        }
        if (attributionTag != null && createdClient instanceof ExternalServiceClient) {
            Utils.flushIfPresent(createdClient);
            throw null;
        }
        this.client = createdClient;
        this.clientKey = client.apiKey;
        this.statusCallback = new CameraHub(29);
        this.clientId = client.instanceId;
        // connect later requires signInHelper to be non-null whenever isReady is true, so the two
        // checks must stay in step.
        if (this.client.isReady()) {
            final Context context = owner.context;
            final ServiceHandler handler = owner.handler;
            final Object defaultBuilder = SignInServiceClient.DEFAULT_BUILDER;
            final BuilderParams fm3 = client.createSettingsBuilder();
            final ArrayBackedSet scopes2 = (ArrayBackedSet) fm3.scopes;
            final String pkg2 = (String) fm3.packageName;
            final String attr2 = (String) fm3.className;
            this.signInHelper = new SignInServiceClient(context, handler, new ComponentRegistry(pkg2, attr2, scopes2));
        } else {
            this.signInHelper = null;
        }
    }

    /**
     * Iterates over a snapshot so that removing finished calls from pendingCalls does not disturb
     * the loop. Calls for which tryExecute returns false (waiting on a feature) stay queued.
     */
    public final void drainPendingCalls() {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        final ArrayList list = new ArrayList((Collection) this.pendingCalls);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final PendingApiCall t = (PendingApiCall) list.get(i);
            // Stops as soon as the client is no longer connected, leaving the rest of the queue in
            // place for the next connection.
            if (!this.client.isConnected()) {
                break;
            }
            if (this.tryExecute(t)) {
                this.pendingCalls.remove(t);
            }
        }
    }

    @Override
    public final void onConnectionSuspended(final int cause) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // On the handler thread the suspension happens now. Otherwise a kind 0 DispatchTask
        // carries the cause to suspendConnection on the handler.
        if (Looper.myLooper() == this.owner.handler.getLooper()) {
            suspendConnection(cause);

        } else {
            this.owner.handler.post((Runnable) new DispatchTask(this, cause));
        }
    }

    @Override
    public final void onConnected() {
        int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // disconnectAll is what handles a new connection: it clears suspension state, drains the
        // queue and restarts the heartbeat, and it requires the handler thread.
        if (Looper.myLooper() == this.owner.handler.getLooper()) {
            this.disconnectAll();
        } else {
            this.owner.handler.post((Runnable) new androidx.lifecycle.y_2(7, this));
        }
    }

    @Override
    public final void onConnectionFailed(final ErrorResult res) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // A connection failure carries no exception, so onFailure can take its retry or resolve
        // path instead of failing every call with an exception.
        this.onFailure(res, null);
    }

    /**
     * Called with SUCCESS from disconnectAll, with the failure from onFailure, and with code 4
     * from clearAll. When pendingKeys is empty it only clears the set.
     */
    public final void releaseKeys(final ErrorResult status) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        final HashSet keys = this.pendingKeys;
        final Iterator iterator = keys.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (Preconditions.objectsEqual(status, ErrorResult.SUCCESS)) {
                    this.client.getEndpoint();
                }
                throw null;
            }
            Assertions.fail();
            return;
        }
        keys.clear();
    }

    public final void failAll(final Status status) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // Must run on the handler thread, like every method here that touches pendingCalls.
        Preconditions.checkHandlerThread(this.owner.handler);
        // With b set to false, every pending call is failed and removed, whatever its type.
        this.failPending(status, null, false);
    }

    /**
     * Returns true when the call no longer needs the queue: it ran, it was failed as unsupported,
     * or the connection died during execute. Returns false only when the call must wait for a
     * missing feature.
     */
    public final boolean tryExecute(final PendingApiCall candidate) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        final String msg = SG.d("");
        if (candidate == null) {
            final CameraHub callback = this.statusCallback;
            final ApiClient client = this.client;
            candidate.notifyCallback(callback, client.isReady());
            try {
                candidate.execute(this);
                return true;
            } catch (DeadObjectException ex) {
                this.onConnectionSuspended(1);
                client.setTag(msg);
                return true;
            }
        }
        // Each required feature is looked up by key in the client's feature list. A feature that
        // is absent, or present with a lower version, stops the search.
        final TimedKey[] required = candidate.getRequiredFeatures(this);
        TimedKey missing;
        // Find the first required feature the client lacks or has in an older version.
        findMissing:
        {
            if (required != null && required.length != 0) {
                TimedKey[] available = this.client.getFeatures();
                // A client that reports no feature list is treated as offering none, so any
                // required feature then counts as missing.
                if (available == null) {
                    available = new TimedKey[0];
                }
                SimpleMap versions = new ArrayBackedMap(available.length);
                for (int i = 0; i < available.length; ++i) {
                    final TimedKey feature = available[i];
                    versions.put(feature.key, feature.resolveTimestamp());
                }
                final int length = required.length;
                for (int j = 0; j < length; ++j) {
                    missing = required[j];
                    final Long version = (Long) versions.get(missing.key);
                    // Example: a required feature at version 3 while the client offers version 2
                    // makes missing that feature. Version 3 or higher satisfies it.
                    if (version == null || version < missing.resolveTimestamp()) {
                        break findMissing;
                    }
                }
            }
            // Reached when nothing is required or every requirement is met; a null missing means
            // the call runs now.
            missing = null;
        }
        if (missing == null) {
            final CameraHub callback = this.statusCallback;
            final ApiClient client = this.client;
            // statusCallback is told whether the client needs sign-in before the call executes.
            candidate.notifyCallback(callback, client.isReady());
            try {
                candidate.execute(this);
                return true;
            } catch (DeadObjectException ex) {
                this.onConnectionSuspended(1);
                client.setTag(msg);
                return true;
            }
        }
        final String name = this.client.getClass().getName();
        final String featureName = missing.key;
        final long longValue = missing.resolveTimestamp();
        final String str = name + SG.d("") + featureName + ""
                + longValue + "";
        Log.w(SG.d(""), str);
        // Waiting is allowed only when the owner auto-resolves and the call agrees. Otherwise the
        // call fails with UnsupportedCapability and returns true so it is dropped.
        if (this.owner.autoResolve && candidate.shouldRun(this)) {
            final FeatureKey key = new FeatureKey(this.clientKey, missing);
            final int index = this.retryKeys.indexOf(key);
            final ArrayList retryKeys = this.retryKeys;
            if (index >= 0) {
                // The stored instance is reused because Handler.removeMessages matches the message
                // object by identity, not by equals; a new equal key would cancel nothing.
                final FeatureKey existing = (FeatureKey) retryKeys.get(index);
                // A retry already known for this client and feature just restarts its 5-second
                // message 15. It adds no second message 16 and no new resolution attempt.
                this.owner.handler.removeMessages(15, existing);
                final Handler handler = this.owner.handler;
                handler.sendMessageDelayed(Message.obtain(handler, 15, existing), 5000L);
            } else {
                // First time: record the key, schedule message 15 after 5 s and message 16 after
                // 120 s, then pass error code 2 to the owner's resolution handling.
                retryKeys.add(key);
                final Handler handler = this.owner.handler;
                handler.sendMessageDelayed(Message.obtain(handler, 15, key), 5000L);
                final Handler handler2 = this.owner.handler;
                handler2.sendMessageDelayed(Message.obtain(handler2, 16, key), 120000L);
                final ErrorResult result = new ErrorResult(2, null);
                if (!tryResolve(result)) {
                    this.owner.handleResolution(result, this.clientId);
                }
            }
            // false keeps the call in pendingCalls until a later drain.
            return false;
        }
        candidate.failWithException(new UnsupportedCapability(missing));
        return true;
    }

    /**
     * Always returns false after taking ApiManager.LOCK, so callers always go on to
     * owner.handleResolution.
     */
    public final boolean tryResolve(final ErrorResult result) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        synchronized (ApiManager.LOCK) {
            return false;
        }
    }

    /**
     * Marks the connection suspended, clears lastError, and reports status code 20 with a message
     * built from the cause and the client's last disconnect message. It then schedules message 9
     * after 5 s and message 11 after 120 s, keyed by clientKey.
     */
    public final void suspendConnection(final int cause) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        final ApiManager owner = this.owner;
        final Handler handler = owner.handler;
        Preconditions.checkHandlerThread(owner.handler);
        this.lastError = null;
        this.suspended = true;
        final String reason = this.client.getLastDisconnectMessage();
        final CameraHub callback = this.statusCallback;
        callback.getClass();
        final StringBuilder builder = new StringBuilder(SG.d(""));
        // Cause 1 and cause 3 each add their own text; any other cause adds none.
        if (cause == 1) {
            builder.append(SG.d(""));
        } else if (cause == 3) {
            builder.append(SG.d(""));
        }
        if (reason != null) {
            builder.append(SG.d(""));
            builder.append(reason);
        }
        final String message = builder.toString();
        callback.dispatchStatus(true, new Status(20, message, null, null));
        final ApiKey key = this.clientKey;
        handler.sendMessageDelayed(Message.obtain(handler, 9, key), 5000L);
        handler.sendMessageDelayed(Message.obtain(handler, 11, key), 120000L);
        ((SparseIntArray) owner.sparseCache.primary).clear();
        for (final ListenerRegistration registration : (Collection<ListenerRegistration>) this.registrations.values()) {
            registration.getClass();
        }
    }

    /**
     * Runs when the client connects: clears lastError and releases keys with SUCCESS. While
     * suspended it cancels messages 11 and 9 and clears the flag. It then drains the queue and
     * restarts the heartbeat.
     */
    public final void disconnectAll() {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        Handler handler = this.owner.handler;
        Preconditions.checkHandlerThread(this.owner.handler);
        this.lastError = null;
        this.releaseKeys(ErrorResult.SUCCESS);
        handler = this.owner.handler;
        boolean a = this.suspended;
        if (a) {
            ApiKey key = this.clientKey;
            // Cancels the delayed messages that suspendConnection scheduled, since the connection
            // is back.
            handler.removeMessages(11, (Object) key);
            handler.removeMessages(9, (Object) key);
            this.suspended = false;
        }
        final Iterator iterator = this.registrations.values().iterator();
        if (iterator.hasNext()) {
            final ListenerRegistration registration = (ListenerRegistration) iterator.next();
            throw null;
        }
        this.drainPendingCalls();
        this.scheduleHeartbeat();
    }

    /**
     * Tags the client with text naming the client class and the error, then handles it like any
     * failure, with no exception. ConnectionCallbacks.deliverError reaches it.
     */
    public final void logAndFail(final ErrorResult errorResult) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        Preconditions.checkHandlerThread(this.owner.handler);
        final ApiClient client = this.client;
        final String name = this.client.getClass().getName();
        StringBuilder s = new StringBuilder(SG.d("")).append(name).append(SG.d("")).append(String.valueOf(errorResult));
        client.setTag(s.toString());
        this.onFailure(errorResult, null);
    }

    /**
     * Fails every pending call with ApiManager.status and tells statusCallback with false. It then
     * enqueues an unregister call for each registration, releases keys with code 4, and sets a
     * callback on the client if it is still connected.
     */
    public final void clearAll() {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        Preconditions.checkHandlerThread(this.owner.handler);
        final Status status = ApiManager.status;
        this.failAll(status);
        this.statusCallback.dispatchStatus(false, status);
        // Works on an array copy of the registration keys rather than iterating the map while
        // enqueuing.
        final ApiRequest[] array = (ApiRequest[]) this.registrations.keySet().toArray(new ApiRequest[0]);
        for (int length = array.length, i = 0; i < length; ++i) {
            final ApiRequest api = array[i];
            this.enqueue(new UnregisterApiCall(api, new TaskCompletionSource()));
        }
        this.releaseKeys(new ErrorResult(4));
        final ApiClient current = this.client;
        if (current.isConnected()) {
            current.setCallback(new SwitchedCallback(15, this));
        }
    }

    /**
     * Removes any pending message 12 for this key before posting a new one, so at most one
     * heartbeat per client is waiting. The delay is owner.heartbeatInterval.
     */
    public final void scheduleHeartbeat() {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        final ApiManager owner = this.owner;
        final Handler handler = owner.handler;
        final ApiKey clientKey = this.clientKey;
        handler.removeMessages(12, (Object) clientKey);
        final long interval = owner.heartbeatInterval;
        final Message message = handler.obtainMessage(12, (Object) clientKey);
        handler.sendMessageDelayed(message, interval);
    }

    public final void connect() {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        final ApiManager owner = this.owner;
        Preconditions.checkHandlerThread(owner.handler);
        final ApiClient client = this.client;
        // Nothing happens if the client is already connected or already running.
        if (!client.isConnected() && !client.isRunning()) {
            try {
                final PluginDispatcher cache = owner.sparseCache;
                final Context context = owner.context;
                final SparseIntArray results = (SparseIntArray) cache.primary;
                Preconditions.checkNotNull(context);
                final int minVersion = client.getVersion();
                // The cache maps a minimum version to an availability result; -1 means no result
                // is known yet.
                int result = ((SparseIntArray) cache.primary).get(minVersion, -1);
                // Example: the cache holds {5: 0} and the client needs version 3. Key 5 is above 3
                // with result 0, so result stays 0 and 3 → 0 is stored. With an empty cache the
                // checker decides, and its result is stored.
                if (result == -1) {
                    // A newer version already known to be available counts as available.
                    result = 0;
                    int i = 0;
                    while (true) {
                        if (i >= results.size()) {
                            result = -1;
                            break;
                        }
                        final int keyAt = results.keyAt(i);
                        if (keyAt > minVersion && results.get(keyAt) == 0) {
                            break;
                        }
                        i++;
                    }
                    if (result == -1) {
                        result = ((AvailabilityChecker) cache.secondary).checkAvailability(context, minVersion);
                    }
                    results.put(minVersion, result);
                }
                // Any nonzero availability result fails the connection through onFailure without
                // trying to connect.
                if (result != 0) {
                    ErrorResult v = new ErrorResult(result, null);
                    final String tag = SG.d("");
                    final String simpleName = client.getClass().getName();
                    final String s2 = v.toString();
                    Log.w(tag, SG.d("") + simpleName + SG.d("") + s2);
                    onFailure(v, null);
                    return;
                }
            } catch (IllegalStateException ex) {
                // An IllegalStateException from the availability check becomes error code 10.
                onFailure(new ErrorResult(10), ex);
                return;
            }
            final ConnectionCallbacks callbacks = new ConnectionCallbacks(owner, client, clientKey);
            // For clients needing sign-in: disconnect any previous sign-in client and stamp the
            // session id with the helper's identity hash. Then build a new sign-in client on the
            // helper's looper, with results routed to these callbacks.
            if (client.isReady()) {
                final SignInServiceClient helper = signInHelper;
                Preconditions.checkNotNull(helper);
                final Handler helperHandler = helper.handler;
                final ComponentRegistry clientSettings = helper.clientSettings;
                final com.google.android.gms.common.internal.a_2 serviceClient = helper.serviceClient;
                if (serviceClient != null) {
                    serviceClient.disconnect();
                }
                clientSettings.sessionId = System.identityHashCode(helper);
                helper.serviceClient = (SignInClient) helper.clientBuilder.buildClient(helper.appContext, helperHandler.getLooper(), clientSettings, (SignInOptions) clientSettings.signInOptions, helper, helper);
                helper.resultHandler = callbacks;
                final Set scopes = helper.scopes;
                // With scopes, a listener is added to the sign-in client; without them, a runnable
                // is posted to the helper's handler instead.
                if (scopes != null && !scopes.isEmpty()) {
                    final com.google.android.gms.common.internal.a_2 signInClient = helper.serviceClient;
                    signInClient.getClass();
                    signInClient.addListener(new InstanceHolder(signInClient));
                } else {
                    helperHandler.post(new androidx.lifecycle.y_2(9, helper));
                }
            }
            try {
                // Registering the callbacks is what starts the connection; a SecurityException
                // becomes a code 10 failure.
                client.addListener(callbacks);
            } catch (SecurityException ex) {
                this.onFailure(new ErrorResult(10), ex);
            }
        }
    }

    public final void enqueue(final PendingApiCall element) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        Preconditions.checkHandlerThread(this.owner.handler);
        // While disconnected, the call is always queued first, so it survives a failure or a
        // connect that finishes later.
        if (!this.client.isConnected()) {
            this.pendingCalls.add(element);
            final ErrorResult status = this.lastError;
            if (status != null) {
                final int n2 = status.errorCode;
                // A stored error with a nonzero code and a pending intent is reported again
                // instead of connecting.
                if (n2 != 0 && status.pendingIntent != null) {
                    this.onFailure(status, null);
                    return;
                }
            }
            this.connect();
            return;
        }
        // When connected, the call runs at once and success restarts the heartbeat. A call waiting
        // on a feature goes into the queue.
        if (this.tryExecute(element)) {
            this.scheduleHeartbeat();
            return;
        }
        this.pendingCalls.add(element);
    }

    /**
     * Steps in order: disconnect the sign-in client, clear lastError and the availability cache,
     * release keys, then decide how the queued calls end.
     */
    public final void onFailure(final ErrorResult status, final RuntimeException ex) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        Preconditions.checkHandlerThread(this.owner.handler);
        final SignInServiceClient helper = this.signInHelper;
        if (helper != null) {
            final com.google.android.gms.common.internal.a_2 serviceClient = helper.serviceClient;
            if (serviceClient != null) {
                serviceClient.disconnect();
            }
        }
        Preconditions.checkHandlerThread(this.owner.handler);
        this.lastError = null;
        ((SparseIntArray) this.owner.sparseCache.primary).clear();
        this.releaseKeys(status);
        // For a TelemetryClient, any code other than 24 sets owner.pendingRecovery and schedules
        // message 19 after 5 minutes.
        if (this.client instanceof TelemetryClient && status.errorCode != 24) {
            final ApiManager owner = this.owner;
            owner.pendingRecovery = true;
            final Handler handler = owner.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        // Code 4 fails all pending calls with errorStatus and stops there.
        if (status.errorCode == 4) {
            this.failAll(ApiManager.errorStatus);
            return;
        }
        // With nothing queued, the error is kept for the next enqueue instead of being reported.
        if (this.pendingCalls.isEmpty()) {
            this.lastError = status;
            return;
        }
        // A supplied exception fails every pending call with that exception.
        if (ex != null) { // failure supplied
            Preconditions.checkHandlerThread(this.owner.handler);
            this.failPending(null, ex, false);
            return;
        }
        if (this.owner.autoResolve) {
            // First fails only type 2 calls, with b set to true. Calls that remain are resolved by
            // the owner if it can; otherwise, if suspended, message 9 retries after 5 s, and if
            // not, the rest fail.
            this.failPending(ApiManager.createFailure(this.clientKey, status), null, true);
            if (!this.pendingCalls.isEmpty() && !this.tryResolve(status) && !this.owner.handleResolution(status, this.clientId)) {
                // Code 18 forces the suspended path, so the calls wait for a retry instead of
                // failing.
                if (status.errorCode == 18) {
                    suspended = true;
                }
                if (this.suspended) {
                    final Handler handler2 = this.owner.handler;
                    final Message message2 = Message.obtain(handler2, 9, (Object) this.clientKey);
                    handler2.sendMessageDelayed(message2, 5000L);
                    return;
                }
                this.failAll(ApiManager.createFailure(this.clientKey, status));
            }
            return;
        }
        // Without autoResolve, every pending call fails with a status built from clientKey and the
        // error.
        this.failAll(ApiManager.createFailure(this.clientKey, status));
    }

    /**
     * Exactly one of status and ex must be non-null. Each call it fails is removed from the queue,
     * and b limits the failing to calls of type 2.
     */
    public final void failPending(final Status status, final Exception ex, final boolean b) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        Preconditions.checkHandlerThread(this.owner.handler);
        if ((status == null) ^ (ex == null)) {
            final Iterator<PendingApiCall> iterator = pendingCalls.iterator();
            while (iterator.hasNext()) {
                final PendingApiCall call = iterator.next();
                if (!b || call.type == 2) {
                    if (status != null) {
                        call.failWith(status);
                    } else {
                        call.failWithException(ex);
                    }
                    iterator.remove();
                }
            }
            return;
        }
        androidx.lifecycle.u_2.p(SG.d(""));
    }
}
