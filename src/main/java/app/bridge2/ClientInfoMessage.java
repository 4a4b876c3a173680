package app.bridge2;

import app.connection.ClientInfo;

/** A telemetry record of one API call with the settings it is logged under. */
public final class ClientInfoMessage {
    public final ClientInfo info;
    public final int optionsId;
    public final int timeout;
    public final int attempts;

    public ClientInfoMessage(ClientInfo info, int optionsId, int timeout, int attempts) {
        this.info = info;
        this.optionsId = optionsId;
        this.timeout = timeout;
        this.attempts = attempts;
    }
}
