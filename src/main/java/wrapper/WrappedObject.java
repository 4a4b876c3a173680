package wrapper;

import android.os.IInterface;

/** An object handed through a binder call wrapped in a binder (see ObjectWrapper). */
public interface WrappedObject extends IInterface {
}
