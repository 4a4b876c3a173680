/*
 * Supplies create for an ML Kit LazyInstanceMap, which asks it to build the instance for a key.
 * The type chosen at construction picks one of two products. Both take the application context and
 * SharedPrefManager from the global MlKitContext, plus a helper built from that context and the
 * key.
 */
package app.util;

import android.content.Context;

import app.encoding.ListenerList;
import app.encoding.MetricLogger;
import app.encoding.ValueToken;

import com.apkhardener.SG;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class ComponentFactory extends LazyInstanceMap {
    /**
     * Fixed for the life of the map. 0 builds Message2 objects, and any other value builds
     * MetricLogger objects.
     */
    public final int type;

    public ComponentFactory(int i) {
        type = i;
    }

    @Override
    public final Object create(Object input) {
        if (SG.OP == 0) {
        }
        switch (type) {
            case 0: {
                // The key must be an EmptyMarker here, or the cast throws ClassCastException. It
                // is wrapped in a CompositeHandler that is handed to the new Message2.
                EmptyMarker marker = (EmptyMarker) input;
                Object message2 = Message2.instance;
                MlKitContext mlKitContext = MlKitContext.getInstance();
                Context applicationContext = MlKitContext.getInstance().getApplicationContext();
                CompositeHandler compositeHandler = new CompositeHandler(applicationContext, marker);
                return new Message2(mlKitContext.getApplicationContext(), mlKitContext.get(SharedPrefManager.class), compositeHandler);
            }
            default: {
                // The key must be a ValueToken here. It feeds a ListenerList that becomes the
                // MetricLogger's third argument.
                ValueToken valueToken = (ValueToken) input;
                Object languageTags = MetricLogger.languageTags;
                MlKitContext mlKitContext = MlKitContext.getInstance();
                Context applicationContext = MlKitContext.getInstance().getApplicationContext();
                ListenerList listenerList = new ListenerList(applicationContext, valueToken);
                return new MetricLogger(mlKitContext.getApplicationContext(), mlKitContext.get(SharedPrefManager.class), listenerList);
            }
        }
    }
}
