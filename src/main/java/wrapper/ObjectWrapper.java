package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.apkhardener.SG;

import app.ipc.RemoteStub;

/** Wraps an object in a binder so it can pass through a binder call within this process. */
public final class ObjectWrapper extends RemoteStub implements WrappedObject {
    public static final String DESCRIPTOR = SG.d("");
    public final Object value;

    public ObjectWrapper(Object value) {
        super(DESCRIPTOR, 0);
        this.value = value;
    }

    /** The wrapper behind a binder read from a reply. */
    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return () -> binder;
    }

    /** The object inside: this process's wrappers only (a wrapper's one field otherwise). */
    public static Object unwrap(WrappedObject wrapped) {
        IBinder binder = wrapped.asBinder();
        if (binder instanceof ObjectWrapper) {
            return ((ObjectWrapper) binder).value;
        }
        Field found = null;
        for (Field field : binder.getClass().getDeclaredFields()) {
            if (!field.isSynthetic() && !Modifier.isStatic(field.getModifiers())) {
                if (found != null) {
                    throw new IllegalArgumentException();
                }
                found = field;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException();
        }
        found.setAccessible(true);
        try {
            return found.get(binder);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
