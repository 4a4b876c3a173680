// Stands in for datatransport's TransportBackendDiscovery (transport-runtime): a service that does
// nothing and only carries, in the manifest, the meta-data naming the backend factories.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
