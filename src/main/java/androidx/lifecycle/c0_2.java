/*
 * Keeps one value with a version counter and an ordered map of observer wrappers; j stores the
 * value on the main thread and dispatches it, h hands values from any thread to j through a
 * main-looper post, and each wrapper's lastVersion makes sure an active observer is told a given
 * version only once.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.internal.MapEntry;
import app.internal.ObserverMap;

import java.util.Iterator;

/**
 * A value that observers follow (MutableLiveData): set on the main thread, handed to every active
 * observer that has not seen it yet.
 */
public class c0_2 {
    /**
     * Marks no value as distinct from a stored null, so getValue and the pending slot can tell the
     * two apart.
     */
    private static final Object NOT_SET = new Object();

    /** The observers by the observer they wrap, in the order they were added. */
    public final ObserverMap b = new ObserverMap();
    public int activeCount;
    private Object data = NOT_SET;
    private int version = -1;
    private boolean dispatching;
    private boolean dispatchInvalidated;
    private final Object pendingLock = new Object();
    private Object pendingData = NOT_SET;

    /** assertMainThread. */
    public static void a(String methodName) {
        if (!app.util.MainThreads.isMainThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public Object getValue() {
        return data == NOT_SET ? null : data;
    }

    /** removeObserver. */
    public void i(d0_2 observer) {
        a("removeObserver");
        MapEntry removed = b.remove(observer);
        if (removed == null) {
            return;
        }
        b0_2 wrapper = (b0_2) removed.value;
        wrapper.detach();
        wrapper.a(false);
    }

    /** setValue. */
    public void j(Object value) {
        a("setValue");
        version++;
        data = value;
        dispatchingValue(null);
    }

    /** postValue: sets the value on the main thread; of values posted before it runs, the last wins. */
    public void h(Object value) {
        boolean post;
        synchronized (pendingLock) {
            // Only the first of several posts made before the handler runs schedules a task: h(a)
            // then h(b) posts once, and that task calls j(b).
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Object newValue;
                synchronized (pendingLock) {
                    newValue = pendingData;
                    pendingData = NOT_SET;
                }
                j(newValue);
            });
        }
    }

    void dispatchingValue(b0_2 initiator) {
        // A setValue made from inside an observer's callback only flags the running dispatch,
        // which breaks its loop and starts again from the first observer with the newer value.
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (Iterator it = b.iterator(); it.hasNext(); ) {
                    considerNotify((b0_2) ((MapEntry) it.next()).value);
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }

    private void considerNotify(b0_2 observer) {
        if (!observer.active) {
            return;
        }
        // An observer whose owner no longer allows it to be active is switched off here instead of
        // notified.
        if (!observer.b()) {
            observer.a(false);
            return;
        }
        if (observer.lastVersion >= version) {
            return;
        }
        observer.lastVersion = version;
        observer.observer.a(data);
    }
}
