/*
 * Forwards one incoming value to the Android main thread, with the route picked by the `kind`
 * fixed at construction. Kinds 0 and 1 post a `DispatchTask` that carries the owning session and a
 * string or list. Kind 2 posts a `DispatchTask` that carries the session's `CameraHub` and a
 * string. Kind 3 and every other kind build a two-entry map holding a number and hand it to
 * `CameraHub.postOnMainThread`. Each branch casts the value, so the value's runtime type must
 * match the kind.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

import com.apkhardener.SG;

import java.util.List;


import core.Pair;

import collections.MapUtils;

public final class MainThreadPoster implements l6.l_2 {

    /**
     * Chooses the branch of `f`; it never changes after construction.
     */
    public final int kind;
    public final PluginSession owner;

    public MainThreadPoster(PluginSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object f(Object value) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        switch (kind) {
            case 0: {
                String text = (String) value;
                // `getClass()` throws `NullPointerException` on a null value before anything is
                // posted.
                text.getClass();
                // A `Handler` bound to the main looper runs the task on the main thread, not on
                // the caller's thread.
                new Handler(Looper.getMainLooper()).post(new DispatchTask(3, owner, text));
                break;
            }
            case 1: {
                List list = (List) value;
                list.getClass();
                new Handler(Looper.getMainLooper()).post(new DispatchTask(2, owner, list));
                break;
            }
            case 2: {
                String text = (String) value;
                text.getClass();
                CameraHub hub = owner.hub;
                new Handler(Looper.getMainLooper()).post(new DispatchTask(1, hub, text));
                break;
            }
            case 3: {
                Pair[] pairs = new Pair[2];
                Integer number = (Integer) value;
                number.getClass();
                CameraHub hub = owner.hub;
                pairs[0] = new Pair(SG.d(""), SG.d(""));
                pairs[1] = new Pair(SG.d(""), number);
                // Unlike kinds 0 to 2, this branch creates no `Handler` and passes the map
                // straight to the hub.
                hub.postOnMainThread(MapUtils.mapOf(pairs));
                break;
            }
            // Covers any kind other than 0 to 3 and expects a `Double`, so an `Integer` value here
            // throws `ClassCastException`.
            default: {
                Pair[] pairs = new Pair[2];
                Double number = (Double) value;
                number.getClass();
                CameraHub hub = owner.hub;
                pairs[0] = new Pair(SG.d(""), SG.d(""));
                pairs[1] = new Pair(SG.d(""), number);
                hub.postOnMainThread(MapUtils.mapOf(pairs));
                break;
            }
        }
        return y5.m_2.a;
    }
}
