package app.webview;

import android.os.Handler;
import android.os.Looper;

import app.bridge.DispatchTask2;
import app.filter.FilterKey;
import app.plugin.TaggedHandler;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * webview_flutter_android's instance manager: gives the platform objects the Dart side knows an
 * identifier each. The Dart side holds the strong references; when Dart drops one (or a
 * host-made object is collected), the periodic clean-up (DispatchTask2 kind 21) forgets collected
 * instances and tells the Dart side through the finalization listener ({@link #finalizationListener}, whose
 * target is the instance manager API).
 */
public final class InstanceRegistry {
    // Identifiers that the platform side hands out start above those the Dart side uses.
    static final long FIRST_HOST_IDENTIFIER = 65536;

    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    /** Identifier to the weak reference of its instance. */
    public final HashMap<Long, FilterKey> entries = new HashMap<>();
    /** Identifier to the instance, kept strongly while the Dart side holds it. */
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    /** Weak reference to its identifier. */
    public final HashMap<FilterKey, Long> keys = new HashMap<>();
    public final ReferenceQueue<Object> expired = new ReferenceQueue<>();
    public final TaggedHandler finalizationListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable cleanupTask = new DispatchTask2(21, this);
    public final long intervalMs = 3000;
    public boolean stopped;
    long nextIdentifier = FIRST_HOST_IDENTIFIER;

    public InstanceRegistry(TaggedHandler finalizationListener) {
        this.finalizationListener = finalizationListener;
        handler.postDelayed(cleanupTask, intervalMs);
    }

    /** Adds an instance the Dart side made, under the Dart side's identifier. */
    public void addDartCreatedInstance(long identifier, Object instance) {
        add(instance, identifier);
    }

    /** Adds an instance made on the platform side; returns its new identifier. */
    public long addHostCreatedInstance(Object instance) {
        if (contains(instance)) {
            throw new IllegalArgumentException("Instance of " + instance.getClass() + " has already been added.");
        }
        long identifier = nextIdentifier++;
        add(instance, identifier);
        return identifier;
    }

    void add(Object instance, long identifier) {
        if (identifier < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0: " + identifier);
        }
        if (entries.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        FilterKey reference = new FilterKey(instance, expired);
        identifiers.put(instance, identifier);
        entries.put(identifier, reference);
        keys.put(reference, identifier);
        strongInstances.put(identifier, instance);
    }

    public boolean contains(Object instance) {
        return identifiers.containsKey(instance);
    }

    public Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }

    /** The instance under the identifier, or null if there is none (or it was collected). */
    public Object getInstance(long identifier) {
        FilterKey reference = entries.get(identifier);
        return reference == null ? null : reference.get();
    }
}
