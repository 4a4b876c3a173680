// Stands in for datatransport's CCT backend factory (transport-backend-cct). The server can't be
// had here: the backend sends nothing and keeps what it is given, for a caller to read back.
package com.google.android.datatransport.cct;

import android.content.Context;

import app.sync.QueryResult;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CctBackendFactory {
    public TransportBackend create(Context context) {
        return new Backend();
    }

    /** Keeps every event handed to it (received) and every batch it was asked to upload (sent). */
    public static final class Backend implements TransportBackend {
        public final List<QueryResult> received = Collections.synchronizedList(new ArrayList<>());
        public final List<QueryResult> sent = Collections.synchronizedList(new ArrayList<>());

        @Override
        public QueryResult decorate(QueryResult event) {
            received.add(event);
            return event;
        }

        @Override
        public boolean send(List events, byte[] extras) {
            sent.addAll(events);
            return true;
        }
    }
}
