/*
 * Turns a Status into a checked exception and keeps that Status in a public field for callers to
 * inspect.
 */
package app.api;

import com.apkhardener.SG;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    public final Status status;

    public ApiException(Status status) {
        // The message joins status.T and status.U with a colon; a null U leaves nothing after the
        // colon.
        super(status.T + ": " + (status.U == null ? "" : status.U));
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.status = status;
    }
}
