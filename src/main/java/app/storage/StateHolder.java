/*
 * Tracks per-key camera state values and reports the highest-priority one present. The constructor
 * builds a coroutine scope from the given context, the config's flow and a key. It registers a
 * dispatch task for itself last, after every field is assigned.
 */
package app.storage;

import app.bridge.DispatchTask2;
import app.callbacks.CallbackRegistry;
import app.callbacks.ThreadMode;
import app.camera.StateValue;
import async.Key;
import async.NullScope;
import app.plugin.TaggedHandler;
import app.camera.CameraConfig;

import com.apkhardener.SG;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StateHolder {
    public final u6.v_2 scope;
    public final TaggedHandler limiter;
    public final Object lock;
    public final LinkedHashMap states;
    public final CopyOnWriteArrayList listeners;

    public StateHolder(CameraConfig flowSource, CallbackRegistry callbackRegistry, c6.h_2 scopeContext) {
        this.scope = new u6.ContextScope(new NullScope(scopeContext).plus(flowSource.flow.plus(new Key(SG.d("")))));
        this.limiter = new TaggedHandler(15);
        this.lock = new Object();
        this.states = new LinkedHashMap();
        this.listeners = new CopyOnWriteArrayList();
        callbackRegistry.register(ThreadMode.SCOPE, new DispatchTask2(12, this));
    }

    public final StateValue currentState() {
        LinkedHashMap linkedHashMap = this.states;
        // Checks 3 first, then 1, then 0, and returns null when none is stored; for example,
        // stored values {0, 3} give 3. Matching a freshly built instance relies on StateValue's
        // equals.
        if (linkedHashMap.containsValue(new StateValue(3))) {
            return new StateValue(3);
        }
        synchronized (this.lock) {
        }
        if (linkedHashMap.containsValue(new StateValue(1))) {
            return new StateValue(1);
        }
        synchronized (this.lock) {
        }
        if (linkedHashMap.containsValue(new StateValue(0))) {
            return new StateValue(0);
        }
        synchronized (this.lock) {
        }
        return null;
    }
}
