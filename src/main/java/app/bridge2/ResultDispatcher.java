/*
 * Listens for the end of an API call's task, builds a ClientInfo record with the outcome and, when
 * enabled, timing, and posts it as message 18 on the ApiManager's handler. It returns without
 * posting when the manager is disabled, when ConnectionOptions exist but are disabled, when no
 * client manager is registered for the key, when the client is not the expected base client type,
 * or when per-service config rejects the method key. getRetryConfig applies that config's allow
 * list, block list and attempt limit. The two start times are fixed at construction; onComplete
 * only reads them.
 */
package app.bridge2;

import android.os.SystemClock;

import com.apkhardener.SG;
import com.google.android.gms.common.api.Status;

import app.api.ApiClient;
import app.api.ApiException;
import app.connection.ClientInfo;
import app.connection.ConnectionInfo;
import app.connection.GetServiceResponse;
import app.connection.ConnectionOptions;
import app.connection.InstanceHolder;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskImpl;

public final class ResultDispatcher implements OnCompleteListener {
    /**
     * Matched against the config lists in getRetryConfig and copied into the ClientInfo record.
     */
    public final int methodKey;
    public final ApiKey apiKey;
    /**
     * Subtracted from SystemClock.elapsedRealtime(), so it must come from that clock; it yields
     * the reported duration.
     */
    public final long startElapsedMillis;
    /**
     * Reported next to System.currentTimeMillis() as the wall-clock start; a value of zero or less
     * turns timing off.
     */
    public final long startTimeMillis;
    public final ApiManager apiManager;

    public ResultDispatcher(final ApiManager apiManager, final int methodKey, final ApiKey apiKey, final long startTimeMillis, final long startElapsedMillis) {
        this.apiManager = apiManager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    @Override
    public final void onComplete(final Task task) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        if (!this.apiManager.isEnabled()) {
            return;
        }
        final ConnectionOptions signInOptions = (ConnectionOptions) InstanceHolder.getInstance().client;
        if (signInOptions != null && !signInOptions.enabled) {
            return;
        }
        final ApiClientManager apiClientManager = (ApiClientManager) this.apiManager.clients.get(this.apiKey);
        if (apiClientManager != null) {
            final ApiClient apiClient2 = apiClientManager.client;
            if (apiClient2 instanceof com.google.android.gms.common.internal.a_2) {
                final com.google.android.gms.common.internal.a_2 baseClient = (com.google.android.gms.common.internal.a_2) apiClient2;
                // Timing is reported only for a positive start time.
                final boolean hasDuration = this.startTimeMillis > 0L;
                final int clientCode = baseClient.p;
                int optionsId;
                int timeout;
                int connectionAttempts;
                boolean reportTiming = hasDuration;
                // With options present, timing also needs their secure flag, and timeout, retries
                // and id come from them.
                if (signInOptions != null) {
                    reportTiming = (hasDuration & signInOptions.secure);
                    timeout = signInOptions.timeout;
                    connectionAttempts = signInOptions.retries;
                    optionsId = signInOptions.id;
                    // When baseClient.u is set and the client is not running, getRetryConfig
                    // decides: a null result drops the report, otherwise its timed flag and
                    // maxAttempts replace the values taken from options.
                    if (baseClient.u != null && !baseClient.isRunning()) {
                        final ConnectionInfo mapping = getRetryConfig(apiClientManager, baseClient, this.methodKey);
                        if (mapping == null) {
                            return;
                        }
                        reportTiming = mapping.timed && this.startTimeMillis > 0L;
                        connectionAttempts = mapping.maxAttempts;
                    }
                }
                else {
                    // Without options the defaults are id 0, 100 attempts and a 5000 timeout, and
                    // timing depends only on the start time.
                    optionsId = 0;
                    connectionAttempts = 100;
                    timeout = 5000;
                }
                final ApiManager apiManager = this.apiManager;
                // Outcome mapping, checked in this order: a complete task gives 0 and 0; a
                // canceled one gives 100 and -1; an ApiException gives its status.T and the error
                // code of status.W, or -1 when W is null; any other exception gives 101 and -1.
                int statusCode = 100;
                int errorCode = 0;
                if (task.isComplete()) {
                    statusCode = 0;
                }
                else if (((TaskImpl) task).canceled) {
                    errorCode = -1;
                }
                else {
                    final Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        final Status status = ((ApiException) exception).status;
                        statusCode = status.T;
                        errorCode = ((status.W != null) ? status.W.errorCode : -1);
                    }
                    else {
                        statusCode = 101;
                        errorCode = -1;
                    }
                }
                long startTimeMillis;
                long currentTimeMillis;
                // Without timing both timestamps stay 0 and the duration stays -1. With timing, a
                // start of 1000 and an elapsed realtime of 1250 give 250; the int cast truncates
                // spans longer than about 24 days.
                int elapsedRealtime = -1;
                if (reportTiming) {
                    startTimeMillis = this.startTimeMillis;
                    final long startElapsedMillis = this.startElapsedMillis;
                    currentTimeMillis = System.currentTimeMillis();
                    elapsedRealtime = (int)(SystemClock.elapsedRealtime() - startElapsedMillis);
                }
                else {
                    startTimeMillis = 0L;
                    currentTimeMillis = 0L;
                }
                // The record is wrapped with optionsId, timeout and attempts and handled later on
                // the handler's thread, not on the thread that completed the task.
                apiManager.handler.sendMessage(apiManager.handler.obtainMessage(18, new ClientInfoMessage(new ClientInfo(this.methodKey, statusCode, errorCode, startTimeMillis, currentTimeMillis, null, null, clientCode, elapsedRealtime), optionsId, timeout, connectionAttempts)));
            }
        }
    }

    /**
     * Returns the service's config only when it exists and is enabled, the key passes its lists
     * and the manager has attempts left; otherwise null. A present allow list wins and blocked is
     * never read: with allowed {3, 7}, key 7 passes and key 5 gives null. With neither list, every
     * key passes.
     */
    public static ConnectionInfo getRetryConfig(final ApiClientManager apiClientManager, final com.google.android.gms.common.internal.a_2 baseClient, final int key) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        final GetServiceResponse holder = baseClient.u;
        ConnectionInfo info;
        if (holder == null) {
            info = null;
        }
        else {
            info = holder.telemetryConfig;
        }
        if (info != null && info.enabled) {
            final int[] allowed = info.allowed;
            int index = 0;
            if (allowed != null) {
                // the key must be listed when an allow list is present
                while (true) {
                    if (index >= allowed.length) {
                        return null;
                    }
                    if (allowed[index] == key) {
                        break;
                    }
                    index++;
                }
            }
            else {
                final int[] blocked = info.blocked;
                if (blocked != null) {
                    for (; index < blocked.length; index++) {
                        if (blocked[index] == key) {
                            return null;
                        }
                    }
                }
            }
            // With maxAttempts 3, attempts 0 to 2 return the config and 3 or more give null.
            if (apiClientManager.attempts < info.maxAttempts) {
                return info;
            }
        }
        return null;
    }
}
