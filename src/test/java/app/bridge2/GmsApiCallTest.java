/*
 * Builds two telemetry requests through an ApiClient while Play Services is absent under
 * Robolectric, and awaits each one. Each must fail with an ApiException whose status carries 17
 * and whose connection result has error code 1. The ApiManager then runs its own looper so it can
 * drop the failed calls. Last, the client's ApiClientManager, looked up by the client's apiKey,
 * must hold no pending calls.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiException;
import app.api.MainHandlerHolder;
import app.client.ApiClient;
import app.connection.ObjectKey;
import app.connection.ServiceList;
import app.tasks.Task;
import app.tasks.Tasks;

/** An API call through the API manager (the telemetry log call) with Play Services absent. */
@RunWith(RobolectricTestRunner.class)
public class GmsApiCallTest {

    @Test
    public void logCallsFailWithTheConnectionResultWhenPlayServicesIsMissing() {
        Context context = RuntimeEnvironment.getApplication();
        ApiClient telemetry = new ApiClient(context, ApiClient.API, ObjectKey.NONE, MainHandlerHolder.MAIN);

        // Both requests are built before either is awaited, so the failure path and the pending
        // list cover more than a single call.
        Task first = telemetry.buildRequest(new ServiceList(0, new ArrayList()));
        Task second = telemetry.buildRequest(new ServiceList(0, new ArrayList()));

        for (Task task : new Task[]{first, second}) {
            // Tasks.await wraps the failure in an ExecutionException, so the ApiException is read
            // from its cause.
            ExecutionException failure = assertThrows(ExecutionException.class, () -> Tasks.await(task));
            ApiException cause = (ApiException) failure.getCause();
            assertEquals(17, cause.status.T);
            assertEquals(1, cause.status.W.errorCode);
        }
        // The manager fails each call, then drops it, on its own thread: let that thread finish.
        ApiManager apiManager = ApiManager.getInstance(context);
        // Without draining the manager's looper, the calls could still be queued for removal when
        // the pending list is read.
        shadowOf(apiManager.handler.getLooper()).idle();
        // The manager's clients map is keyed by the client's apiKey; the cast assumes the entry is
        // an ApiClientManager.
        ApiClientManager manager = (ApiClientManager) apiManager.clients.get(telemetry.apiKey);
        assertTrue(manager.pendingCalls.isEmpty());
    }
}
