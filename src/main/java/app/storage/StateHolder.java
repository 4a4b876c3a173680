package app.storage;

import app.bridge.DispatchTask2;
import app.callbacks.CallbackRegistry;
import app.callbacks.ThreadMode;
import app.camera.StateValue;
import app.coroutines.FlowName;
import app.coroutines.FlowStep;
import app.coroutines.Flows;
import app.coroutines.ScopeContext;
import app.flow.SharedFlow;
import app.plugin.TaggedHandler;
import app.source.FlowSource;
import app.util.FlowUtils;

import com.apkhardener.SG;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StateHolder {
    public final SharedFlow scope;
    public final TaggedHandler limiter;
    public final Object lock;
    public final LinkedHashMap states;
    public final CopyOnWriteArrayList listeners;

    public StateHolder(FlowSource flowSource, CallbackRegistry callbackRegistry, ScopeContext scopeContext) {
        this.scope = Flows.shareIn(FlowUtils.merge(new FlowStep(scopeContext), FlowUtils.merge(flowSource.flow, new FlowName(SG.d("")))));
        this.limiter = new TaggedHandler(15);
        this.lock = new Object();
        this.states = new LinkedHashMap();
        this.listeners = new CopyOnWriteArrayList();
        callbackRegistry.register(ThreadMode.SCOPE, new DispatchTask2(12, this));
    }

    public final StateValue currentState() {
        LinkedHashMap linkedHashMap = this.states;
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
