/*
 * Collects the display listeners registered with a DisplayManager by reading private fields
 * through reflection: an inner object held by the manager, a list of delegates inside it, and a
 * listener field on each delegate. On API 28 and above it returns an empty list. A missing or
 * inaccessible field logs a warning and also returns an empty list.
 */
package app.util;

import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Log;

import com.apkhardener.SG;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class DisplayListenerAccess {

    // Below API 28 the registered listeners are read reflectively from the manager's internal state.
    public static ArrayList getDisplayListeners(DisplayManager displayManager) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        // An empty list here means the listeners are not read on these versions, not that none are
        // registered.
        if (Build.VERSION.SDK_INT >= 28) {
            return new ArrayList();
        }
        try {
            Field declaredField = DisplayManager.class.getDeclaredField(SG.d(""));
            declaredField.setAccessible(true);
            Object inner = declaredField.get(displayManager);
            Field listField = inner.getClass().getDeclaredField(SG.d(""));
            listField.setAccessible(true);
            Object value = listField.get(inner);
            // A value that is not an ArrayList throws ClassCastException, which the catch below
            // does not handle.
            ArrayList delegates = (ArrayList) value;
            ArrayList listeners = new ArrayList();
            Iterator it = delegates.iterator();
            Field field = null;
            while (it.hasNext()) {
                Object next = it.next();
                // The field is looked up once, from the first delegate's class, and reused for
                // every later delegate. getField finds only public fields.
                if (field == null) {
                    field = next.getClass().getField(SG.d(""));
                    field.setAccessible(true);
                }
                listeners.add((DisplayManager.DisplayListener) field.get(next));
            }
            return listeners;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.w(SG.d(""), new StringBuilder(SG.d("")).append(e).toString());
            return new ArrayList();
        }
    }
}
