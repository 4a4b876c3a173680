// Stands in for datatransport's TransportBackend (transport-runtime): where a transport's events go.
package com.google.android.datatransport.runtime.backends;

import app.sync.QueryResult;

import java.util.List;

/** Takes a transport's events: decorate before they are stored, send when they are uploaded. */
public interface TransportBackend {
    QueryResult decorate(QueryResult event);

    /** Uploads a batch; false asks the transport to keep the events and try again later. */
    boolean send(List events, byte[] extras);
}
