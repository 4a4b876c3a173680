/*
 * Specialises ApiException for a Status, adding no state or behaviour of its own.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public final class StatusException extends ApiException {

    public StatusException(Status status) {
        super(status);
    }
}
