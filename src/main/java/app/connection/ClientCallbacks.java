package app.connection;

import app.compat.ErrorResult;

/** Told how a client's connection attempt went (success or the failure's result). */
public interface ClientCallbacks {
    void onResult(ErrorResult result);
}
