/*
 * Checks how a Status's code and text become an ApiException message, and how RegisterApiCall's
 * failWith turns a status into a task failure depending on whether the status has a resolution. It
 * also checks that an ErrorResult and a Status, written one after the other into one Parcel, read
 * back equal. Both tests share resolution(), which wraps the handler's resolution intent in an
 * immutable PendingIntent.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiException;
import app.api.StatusException;
import app.bridge2.RegisterApiCall;
import app.activity.RequestBuilder;
import app.tasks.TaskCompletionSource;
import data.DataSink;

/** The connection result's and the status's text and resolution, and their parcel form. */
@RunWith(RobolectricTestRunner.class)
public class GmsConnectionResultTest {

    /**
     * The intent comes from ErrorHandler for code 2 with an empty string argument; FLAG_IMMUTABLE
     * gives the PendingIntent the explicit mutability the platform requires from API 31.
     */
    private static PendingIntent resolution() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = ErrorHandler.INSTANCE.getResolutionIntent(2, context, "");
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void statusTextAndResolutionDecideTheFailure() {
        PendingIntent resolution = resolution();
        ErrorResult result = new ErrorResult(2, resolution);
        Status resolvable = new Status(17, "update needed", resolution, result);

        // The message joins the code and the text as "code: text"; with a null text only the "17:
        // " prefix is left.
        assertEquals("17: update needed", new ApiException(resolvable).getMessage());
        assertEquals("17: ", new ApiException(new Status(17, null, null, null)).getMessage());

        RequestBuilder builder = new RequestBuilder();
        builder.handler = new Object();
        builder.enabled = false;
        TaskCompletionSource withResolution = new TaskCompletionSource();
        // Failing with a status that carries a resolution makes the task's exception a
        // StatusException; its V and W are the very PendingIntent and ErrorResult passed in.
        new RegisterApiCall(2, builder.build(), withResolution, new DataSink(9)).failWith(resolvable);
        StatusException failure = (StatusException) withResolution.task.getException();
        assertSame(resolution, failure.status.V);
        assertEquals(2, failure.status.W.errorCode);

        TaskCompletionSource without = new TaskCompletionSource();
        // With no PendingIntent, and an ErrorResult of code 1, the failure is a plain
        // ApiException, not a StatusException, and its status has no resolution.
        new RegisterApiCall(2, builder.build(), without, new DataSink(9)).failWith(new Status(17, null, null, new ErrorResult(1)));
        assertFalse(without.task.getException() instanceof StatusException);
        assertNull(((ApiException) without.task.getException()).status.V);
    }

    @Test
    public void resultAndStatusSurviveTheParcel() {
        ErrorResult result = new ErrorResult(1, 2, resolution(), "missing");
        Status status = new Status(17, "text", result.pendingIntent, result);

        // Both objects go into one parcel in order; setDataPosition(0) rewinds it so the CREATORs
        // read them back in that same order, the result first.
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        status.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ErrorResult readResult = ErrorResult.CREATOR.createFromParcel(parcel);
        Status readStatus = Status.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // equals and hashCode must hold across the round trip; the status's T, U, V and W come
        // back as the code, the text, the resolution and an ErrorResult equal to the original.
        assertEquals(result, readResult);
        assertEquals(1, readResult.version);
        assertEquals(17, readStatus.T);
        assertEquals("text", readStatus.U);
        assertEquals(result.pendingIntent, readStatus.V);
        assertEquals(result, readStatus.W);
        assertTrue(readResult.hashCode() == result.hashCode());
    }
}
