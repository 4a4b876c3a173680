/*
 * Builds a nested map from a list, a byte array and two optional integers, and posts it through
 * the owning session's `CameraHub`. The outer map has three entries: a fixed pair, the list, and
 * an inner payload map. The payload map holds the bytes and the two numbers as `Double` values.
 */
package app.bridge;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Map;

import core.Pair;
import core.Sink;

import collections.MapUtils;

public final class ValueSender implements Sink {

    public final PluginSession owner;

    public ValueSender(PluginSession owner) {
        this.owner = owner;
    }

    public final void sendSnapshot(ArrayList list, Object value, Integer firstValue, Integer secondValue) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        Pair[] pairs = new Pair[3];
        Pair[] payloadPairs = new Pair[3];
        // The value must be a `byte[]`; any other type throws `ClassCastException`.
        byte[] bytes = (byte[]) value;
        CameraHub hub = owner.hub;
        Pair typePair = new Pair(SG.d(""), SG.d(""));
        Pair listPair = new Pair(SG.d(""), list);
        payloadPairs[0] = new Pair(SG.d(""), bytes);
        // Widening to `Double` keeps a null as null, so an absent value still gets its key; for
        // example, 640 becomes 640.0.
        Double first = firstValue == null ? null : (double) firstValue.intValue();
        payloadPairs[1] = new Pair(SG.d(""), first);
        Double second = secondValue == null ? null : (double) secondValue.intValue();
        payloadPairs[2] = new Pair(SG.d(""), second);
        pairs[0] = typePair;
        pairs[1] = listPair;
        Map payload = MapUtils.mapOf(payloadPairs);
        pairs[2] = new Pair(SG.d(""), payload);
        // Only the outer map is posted; the payload map reaches the hub nested inside it as the
        // third entry.
        hub.postOnMainThread(MapUtils.mapOf(pairs));
    }

}
