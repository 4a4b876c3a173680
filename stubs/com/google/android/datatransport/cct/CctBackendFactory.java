// Stands in for datatransport's CCT backend factory (transport-backend-cct). The upload server can't
// be had here: the backend is its replacement and keeps each batch it is sent, the events' payloads.
package com.google.android.datatransport.cct;

import android.content.Context;

import app.sync.QueryResult;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.ArrayList;
import java.util.List;

public class CctBackendFactory {
    public TransportBackend create(Context context) {
        return new Backend();
    }

    /** Leaves each event as it is; keeps each uploaded batch's payloads in {@link #batches}. */
    public static final class Backend implements TransportBackend {
        public final List<List<byte[]>> batches = new ArrayList<>();

        @Override
        public QueryResult decorate(QueryResult event) {
            return event;
        }

        /** Keeps the batch's payloads; answers whether it kept a batch with events. */
        @Override
        public boolean send(List events, byte[] extras) {
            List<byte[]> payloads = new ArrayList<>();
            for (Object event : events) {
                payloads.add(((QueryResult) event).payload.bytes);
            }
            return !payloads.isEmpty() && batches.add(payloads);
        }
    }
}
