/*
 * Holds a synchronized map from string keys to LifecycleCallback values and walks that map on each
 * lifecycle event this Fragment overrides: create, start, resume, stop, destroy, activity result,
 * state save and dump. Each override calls the superclass method first and then touches every
 * mapped value with getClass(), which throws NullPointerException if a value is null. The map's
 * keys double as state keys: onCreate reads each key's nested Bundle from restored state, and
 * onSaveInstanceState writes a fresh nested Bundle under each key.
 */
package app.bridge2;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.apkhardener.SG;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.collection.ArrayBackedMap;

public final class LifecycleFragment extends Fragment implements LifecycleListener {
    /**
     * Keys are cast to String where they become Bundle keys in onCreate and onSaveInstanceState,
     * so a non-String key fails there with ClassCastException; values are cast to
     * LifecycleCallback while iterating.
     */
    public final Map lifecycleCallbacks;
    
    public LifecycleFragment() {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // Collections.synchronizedMap makes single calls such as get and put synchronize on the
        // wrapper.
        this.lifecycleCallbacks = Collections.synchronizedMap(new ArrayBackedMap(0));
    }
    
    @Override
    public final void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
        super.dump(s, fileDescriptor, printWriter, array);
        // super.dump writes the fragment's own state; this loop writes nothing to printWriter.
        for (final LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }
    
    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // The request code, result code and intent go only to super; the loop does not forward
        // them to the callbacks.
        for (final LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        super.onCreate(bundle);
        // On first creation bundle is null and the lookup is skipped; on re-creation getBundle
        // returns null for a key that was never saved, and the result is not kept.
        for (final Map.Entry entry : (Set<Map.Entry>) this.lifecycleCallbacks.entrySet()) {
            final LifecycleCallback lifecycleCallback = (LifecycleCallback)entry.getValue();
            if (bundle != null) {
                bundle.getBundle((String) entry.getKey());
            }
            lifecycleCallback.getClass();
        }
    }
    
    @Override
    public final void onDestroy() {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        super.onDestroy();
        for (final LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }
    
    @Override
    public final void onResume() {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        super.onResume();
        for (final LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }
    
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        super.onSaveInstanceState(bundle);
        // With a null bundle nothing is written. Each entry gets its own new Bundle under its key,
        // replacing any earlier value for that key; an empty map adds no keys.
        if (bundle != null) {
            for (final Map.Entry entry : (Set<Map.Entry>) this.lifecycleCallbacks.entrySet()) {
                final Bundle bundle2 = new Bundle();
                ((LifecycleCallback)entry.getValue()).getClass();
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }
    
    @Override
    public final void onStart() {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        super.onStart();
        for (final LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }
    
    @Override
    public final void onStop() {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        super.onStop();
        for (final LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // The WeakHashMap is created but not stored, so class loading leaves no static state.
        new WeakHashMap<>();
    }
}
