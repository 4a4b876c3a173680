/*
 * Defers one of two deliveries until run is called on whatever thread executes it: a log message
 * to a host's callback, or a dispatch of a resolved record. The constructor chosen fixes kind, and
 * run casts obj and msg back to the types that kind implies, so each must stay paired with its
 * kind.
 */
package dispatch;

import com.apkhardener.SG;

import app.camera5.Resolver;

import model.Record;

import app.camera2.ItemDispatcher;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object obj;
    /**
     * Passed unchanged as the index argument of logMessage or dispatch.
     */
    public final int index;
    public final Object msg;

    public DispatchRunnable(ItemDispatcher dispatcher, Resolver resolver, Record record, int dispIndex) {
        this.kind = 1;
        this.obj = dispatcher;
        this.msg = record;
        this.index = dispIndex;
    }

    public DispatchRunnable(Host session, int dispIndex, Object evtData) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        this.kind = 0;
        this.obj = session;
        this.index = dispIndex;
        this.msg = evtData;
    }

    @Override
    public final void run() {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }

        // kind 0 forwards to the host's callback, any other kind to the dispatcher
        switch (kind) {
            case 0:
                Host host = (Host)this.obj;
                ((Callback)host.callback).logMessage(this.index, this.msg);
                break;
            default:
                ((ItemDispatcher) this.obj).dispatch(Resolver.resolve((Record) this.msg), this.index);
        }
    }
}
