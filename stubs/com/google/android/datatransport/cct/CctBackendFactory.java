// Stands in for datatransport's CCT backend factory (transport-backend-cct). The server can't be
// had here: the backend sends nothing and answers each upload as done.
package com.google.android.datatransport.cct;

import android.content.Context;

import app.sync.QueryResult;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.List;

public class CctBackendFactory {
    public TransportBackend create(Context context) {
        return new Backend();
    }

    /** Leaves each event as it is and answers each upload as done. */
    public static final class Backend implements TransportBackend {
        @Override
        public QueryResult decorate(QueryResult event) {
            return event;
        }

        @Override
        public boolean send(List events, byte[] extras) {
            return true;
        }
    }
}
