package app.camera5;

import app.camera3.SessionHolder;
import app.inject.Provider;

import com.apkhardener.SG;

/**
 * Provides a service from a ServiceComponent, picking one of its three providers by kind: 0 gives
 * the device holder, 1 the session holder and any other value the config holder. Each provide call
 * asks the chosen provider again, and this class keeps no cached value.
 */
public final class ServiceProvider implements Provider {
    public final int kind;
    public final ServiceComponent factory;

    public ServiceProvider(ServiceComponent factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object provide() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        switch (kind) {
            case 0:
                // The cast fixes the runtime type the caller receives for this kind; a provider
                // returning another type throws ClassCastException here.
                return (DeviceHolder) factory.deviceHolderProvider.get();
            case 1:
                return (SessionHolder) factory.sessionHolderProvider.get();
            default:
                return (ConfigHolder) factory.configHolderProvider.get();
        }
    }
}
