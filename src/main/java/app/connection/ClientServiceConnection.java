/*
 * Turns Android ServiceConnection callbacks into messages sent through the client's e. When a
 * binder arrives, it is wrapped as a ServiceBrokerProxy and stored in h under lock g, and code 7
 * is posted with an ErrorCallback stamped with this connection's generation. A null binder is
 * reported instead as code 5 or code 4, both with status 16. On disconnect, h is cleared under g
 * and code 6 with cause 1 is posted.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.apkhardener.SG;
import com.google.android.gms.common.internal.a_2;

public final class ClientServiceConnection implements ServiceConnection {
    public final a_2 client;
    public final int generation;

    public ClientServiceConnection(a_2 client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        a_2 current = this.client;
        if (iBinder == null) {
            int state;
            synchronized (current.f) {
                state = current.m;
            }
            int what;
            // m is read under lock f. When it equals 3, t is also set and code 5 is sent; any
            // other state sends code 4.
            if (state == 3) {
                current.t = true;
                what = 5;
            } else {
                what = 4;
            }
            // This path stamps the current v value, not this connection's generation, so the
            // staleness check in ClientHandler always lets it through.
            current.e.sendMessage(current.e.obtainMessage(what, current.v.get(), 16));
            return;
        }
        synchronized (this.client.g) {
            a_2 target = this.client;
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // queryLocalInterface returns an interface only for a binder in this process. An
            // existing ServiceBrokerProxy is reused; otherwise the binder is wrapped in a new
            // proxy.
            target.h = (localInterface == null || !(localInterface instanceof ServiceBrokerProxy)) ? new ServiceBrokerProxy(iBinder) : (ServiceBrokerProxy) localInterface;
        }
        a_2 owner = this.client;
        owner.e.sendMessage(owner.e.obtainMessage(7, this.generation, -1, new ErrorCallback(owner, 0)));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        synchronized (this.client.g) {
            this.client.h = null;
        }
        a_2 owner = this.client;
        owner.e.sendMessage(owner.e.obtainMessage(6, this.generation, 1));
    }
}
