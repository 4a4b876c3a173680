package app.api;

import app.compat.ErrorResult;

/** Told when a client fails to connect. */
public interface FailureListener {
    void onConnectionFailed(ErrorResult result);
}
