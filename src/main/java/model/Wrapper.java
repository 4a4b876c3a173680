package model;

import priority.Priority;

/** An event handed to a transport: its payload and its priority. */
public final class Wrapper extends Result {
    public final Object payload;
    public final Priority key;

    public Wrapper(Object payload, Priority key) {
        if (payload == null || key == null) {
            throw new NullPointerException();
        }
        this.payload = payload;
        this.key = key;
    }
}
