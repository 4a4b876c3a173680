/*
 * Supplies the two values DataHub wraps lazily, with kind choosing which: 0 returns the session
 * from the hub's store, any other kind builds the CameraId-to-Slot map. That map comes from
 * reading hub.map's Key-to-CameraId entries and looking each Key up in the session registry's
 * slots, then copying the result into an unmodifiable map.
 */
package app.state;

import camera.CameraId;

import collections.MapUtils;

import com.apkhardener.SG;

import functions.Provider;

import java.util.LinkedHashMap;
import java.util.Map;

import session.Registry;
import session.Session;

import slots.Key;
import slots.Slot;
import slots.SlotInfo;

public final class StateProvider implements Provider {

    public final int kind;
    public final DataHub owner;

    public StateProvider(DataHub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        switch (this.kind) {
            case 0:
                return (Session) this.owner.store.get();
            default:
                LinkedHashMap result = new LinkedHashMap();
                DataHub hub = this.owner;
                // Keys with no SlotInfo in the registry are left out. If two keys map to the same
                // CameraId, the later entry in iteration order overwrites the earlier one.
                for (Map.Entry<Object, CameraId> entry : ((Map<Object, CameraId>) hub.map.get()).entrySet()) {
                    Key key = (Key) entry.getKey();
                    CameraId value = entry.getValue();
                    Registry registry = hub.getSession().registry;
                    SlotInfo slotInfo = (SlotInfo) registry.slots.get(key);
                    if (slotInfo != null) {
                        int id = slotInfo.id;
                        result.put(value, new Slot(id));
                    }
                }
                return MapUtils.unmodifiableCopy(result);
        }
    }
}
