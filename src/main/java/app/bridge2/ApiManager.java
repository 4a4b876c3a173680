package app.bridge2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseIntArray;

import com.apkhardener.SG;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.activity.RequestSpec;
import app.api.BaseApiClient;
import app.api.MainHandlerHolder;
import app.api.UnsupportedCapability;
import app.compat.ErrorHandler;
import app.compat.ErrorResult;
import app.compat.TimedKey;
import app.connection.ConnectionOptions;
import app.connection.InstanceHolder;
import app.connection.ObjectKey;
import app.connection.ServiceList;
import app.ipc.ServiceHandler;
import app.tasks.TaskCompletionSource;
import data.DataSink;

/**
 * Runs the app's Play Services API calls on its own thread: one ApiClientManager per API key
 * connects the API's client and runs, queues or fails the calls. Messages: 9 resume a suspended
 * connection, 11 give up resuming, 12 disconnect an idle client, 15 retry calls waiting for a
 * feature, 16 stop waiting for it, 18 log a call's telemetry, 19 end the telemetry back-off.
 */
public final class ApiManager implements android.os.Handler.Callback {
    public static final Object LOCK = new Object();
    /** Fails the calls of a client that was signed out. */
    public static final Status status = new Status(4, SG.d(""), null, null);
    /** Fails the calls of a client that needs a signed-in user. */
    public static final Status errorStatus = new Status(4, SG.d(""), null, null);
    public static ApiManager instance;

    public final Context context;
    public final ServiceHandler handler;
    /** Availability answers by Play Services version, and the checker. */
    public final PluginDispatcher sparseCache;
    public final Map clients = new ConcurrentHashMap(5, 0.75f, 1);
    public final AtomicInteger nextInstanceId = new AtomicInteger(1);
    public final long heartbeatInterval = 10000L;
    /** Whether failed connections are resolved (notification) and retried; not on cars. */
    public final boolean autoResolve;
    /** Set after the telemetry client failed: its logging pauses for a while. */
    public volatile boolean pendingRecovery;
    public app.client.ApiClient telemetryClient;

    public ApiManager(Context context, android.os.Looper looper) {
        this.context = context;
        this.handler = new ServiceHandler(looper, this);
        this.sparseCache = new PluginDispatcher(19);
        this.autoResolve = !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    public static ApiManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread(SG.d(""), 9);
                thread.start();
                instance = new ApiManager(context.getApplicationContext(), thread.getLooper());
            }
            return instance;
        }
    }

    /** The status that fails the calls of an API whose client couldn't connect. */
    public static Status createFailure(ApiKey key, ErrorResult result) {
        return new Status(17, SG.d("") + key + SG.d("") + result, result.pendingIntent, result);
    }

    /** Queues the call on the manager's thread, for the client of the call's API. */
    public final void submit(BaseApiClient api, int method, RequestSpec call, TaskCompletionSource source, DataSink exceptionMapper) {
        if (call.level != 0 && isEnabled()) {
            source.task.addOnCompleteListener(new ResultDispatcher(this, call.level, api.apiKey,
                    System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        }
        RegisterApiCall runner = new RegisterApiCall(method, call, source, exceptionMapper);
        handler.post(() -> clientFor(api).enqueue(runner));
    }

    // The manager of the API's client, made on first use.
    private ApiClientManager clientFor(BaseApiClient api) {
        ApiClientManager manager = (ApiClientManager) clients.get(api.apiKey);
        if (manager == null) {
            manager = new ApiClientManager(this, api);
            clients.put(api.apiKey, manager);
        }
        return manager;
    }

    /** Whether API calls are logged: telemetry not switched off and Play Services not known too old. */
    public final boolean isEnabled() {
        if (pendingRecovery) {
            return false;
        }
        ConnectionOptions options = (ConnectionOptions) InstanceHolder.getInstance().client;
        if (options != null && !options.enabled) {
            return false;
        }
        int availability = ((SparseIntArray) sparseCache.primary).get(203400000, -1);
        return availability == -1 || availability == 0;
    }

    /** Offers the user the resolution of a failed connection as a notification; false when there is none. */
    public final boolean handleResolution(ErrorResult result, int clientId) {
        ErrorHandler checker = (ErrorHandler) sparseCache.secondary;
        PendingIntent resolution = result.pendingIntent;
        if (resolution == null) {
            Intent intent = checker.getResolutionIntent(result.errorCode, context, null);
            if (intent == null) {
                return false;
            }
            resolution = PendingIntent.getActivity(context, clientId, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        checker.showErrorNotification(context, result.errorCode, resolution);
        return true;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 9: {
                ApiClientManager manager = (ApiClientManager) clients.get(message.obj);
                if (manager != null && manager.suspended) {
                    manager.connect();
                }
                return true;
            }
            case 11: {
                ApiClientManager manager = (ApiClientManager) clients.get(message.obj);
                if (manager != null && manager.suspended) {
                    handler.removeMessages(11, message.obj);
                    handler.removeMessages(9, message.obj);
                    manager.suspended = false;
                    int availability = ((ErrorHandler) sparseCache.secondary).checkAvailability(context, app.compat.AvailabilityChecker.requiredVersion);
                    manager.failAll(new Status(availability == 18 ? 21 : 22, SG.d(""), null, null));
                    manager.client.setTag(SG.d(""));
                }
                return true;
            }
            case 12: {
                ApiClientManager manager = (ApiClientManager) clients.get(message.obj);
                if (manager != null && manager.client.isConnected() && manager.registrations.isEmpty()) {
                    if (((Map) manager.statusCallback.primary).isEmpty() && ((Map) manager.statusCallback.secondary).isEmpty()) {
                        manager.client.setTag(SG.d(""));
                    } else {
                        manager.scheduleHeartbeat();
                    }
                }
                return true;
            }
            case 15: {
                FeatureKey key = (FeatureKey) message.obj;
                ApiClientManager manager = (ApiClientManager) clients.get(key.key);
                if (manager != null && manager.retryKeys.contains(key) && !manager.suspended) {
                    if (manager.client.isConnected()) {
                        manager.drainPendingCalls();
                    } else {
                        manager.connect();
                    }
                }
                return true;
            }
            case 16: {
                FeatureKey key = (FeatureKey) message.obj;
                ApiClientManager manager = (ApiClientManager) clients.get(key.key);
                if (manager != null && manager.retryKeys.remove(key)) {
                    handler.removeMessages(15, key);
                    handler.removeMessages(16, key);
                    for (Iterator iterator = manager.pendingCalls.iterator(); iterator.hasNext(); ) {
                        PendingApiCall call = (PendingApiCall) iterator.next();
                        TimedKey[] features = call.getRequiredFeatures(manager);
                        if (features != null && java.util.Arrays.asList(features).contains(key.feature)) {
                            iterator.remove();
                            call.failWithException(new UnsupportedCapability(key.feature));
                        }
                    }
                }
                return true;
            }
            case 18: {
                ClientInfoMessage record = (ClientInfoMessage) message.obj;
                if (telemetryClient == null) {
                    telemetryClient = new app.client.ApiClient(context, app.client.ApiClient.API, ObjectKey.NONE, MainHandlerHolder.MAIN);
                }
                telemetryClient.buildRequest(new ServiceList(record.optionsId, Collections.singletonList(record.info)));
                return true;
            }
            case 19:
                pendingRecovery = false;
                return true;
            default:
                return false;
        }
    }
}
