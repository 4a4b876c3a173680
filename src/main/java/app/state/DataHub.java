/*
 * Combines a session and a map from CameraId to Slot, each held in a LazyValue around a
 * StateProvider that computes it. getSession reads the session value, and convertAll turns a list
 * of camera ids into slots through the map. The map provider itself calls getSession, so the
 * session lazy value must exist before the map is read, which the constructor ensures by creating
 * both before returning.
 */
package app.state;

import camera.CameraId;

import client.ClientHandle;
import client.ConfigHolder;

import com.apkhardener.SG;

import core.LazyValue;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import session.Session;

import slots.Slot;

public final class DataHub {

    public final ConfigHolder config;
    public final ClientHandle client;
    public final app.lazy.LazyValue store;
    public final LazyValue sessionLazy;
    public final app.lazy.LazyValue map;
    public final LazyValue encodingLazy;

    public DataHub(app.lazy.LazyValue store, ConfigHolder config, ClientHandle client, app.lazy.LazyValue map) {
        this.store = store;
        this.config = config;
        this.client = client;
        this.map = map;
        // Kind 0 gives the session provider and kind 1 the CameraId-to-Slot map provider; see
        // StateProvider.get.
        StateProvider p0 = new StateProvider(this, 0);
        this.sessionLazy = new LazyValue(p0);
        StateProvider p1 = new StateProvider(this, 1);
        this.encodingLazy = new LazyValue(p1);
    }

    public final Session getSession() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        return (Session) this.sessionLazy.getValue();
    }

    public final LinkedHashSet convertAll(List cameraIds) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        LinkedHashSet result = new LinkedHashSet();
        // Ids with no mapped slot are skipped, so an empty list or one with no mapped ids gives an
        // empty set; the LinkedHashSet keeps slots in input order.
        for (CameraId id : (List<CameraId>) cameraIds) {
            Slot slot = (Slot) ((Map) this.encodingLazy.getValue()).get(id);
            if (slot != null) {
                int slotId = slot.id;
                // A new Slot with the mapped slot's id is added rather than the mapped instance
                // itself.
                result.add(new Slot(slotId));
            }
        }
        return result;
    }
}
